/*
 * Maps CCTVListByTHB objects to and from the CCTVLIST_BY_THB table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity's thirteen fields into a
 * statement, and readKey and the readEntity methods read a cursor row back. Three numbering
 * schemes must stay aligned: property ordinals 0 to 12, statement bind indexes 1 to 13, and cursor
 * columns offset plus 0 to 12; for lat these are 5, 6 and offset plus 5, all pointing at the
 * PositionLat column.
 */
package com.draranix.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CCTVLIST_BY_THB".
*/
@SuppressWarnings("unchecked")
public class CCTVListByTHBDao extends AbstractDao<CCTVListByTHB, String> {

    /**
     * The SQL below repeats this name as a literal, so a rename has to change every place.
     */
    public static final String TABLENAME = "CCTVLIST_BY_THB";

    /**
     * Properties of entity CCTVListByTHB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property gives the column ordinal, Java type, field name, whether it is the primary
         * key and the column name; only CctvId is marked as key. Column names differ from field
         * names in places, e.g. lat lives in PositionLat and lng in PositionLon.
         */
        public final static Property CctvId = new Property(0, String.class, "cctvId", true, "CCTVID");
        public final static Property SubAuthorityCode = new Property(1, String.class, "subAuthorityCode", false, "SubAuthorityCode");
        public final static Property VideoStreamURL = new Property(2, String.class, "videoStreamURL", false, "VideoStreamURL");
        public final static Property LinkID = new Property(3, String.class, "linkID", false, "LinkID");
        public final static Property LocationType = new Property(4, String.class, "locationType", false, "LocationType");
        public final static Property Lat = new Property(5, String.class, "lat", false, "PositionLat");
        public final static Property Lng = new Property(6, String.class, "lng", false, "PositionLon");
        public final static Property SurveillanceDescription = new Property(7, String.class, "surveillanceDescription", false, "SurveillanceDescription");
        public final static Property RoadId = new Property(8, String.class, "roadId", false, "RoadID");
        public final static Property RoadName = new Property(9, String.class, "roadName", false, "RoadName");
        public final static Property RoadClass = new Property(10, String.class, "roadClass", false, "RoadClass");
        public final static Property RoadDirection = new Property(11, String.class, "roadDirection", false, "RoadDirection");
        public final static Property LocationMile = new Property(12, String.class, "locationMile", false, "LocationMile");
    }


    /**
     * Used when no DaoSession is supplied; the second constructor also passes the session to the
     * base class.
     */
    public CCTVListByTHBDao(DaoConfig config) {
        super(config);
    }
    
    public CCTVListByTHBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in property-ordinal order, and only CCTVID is NOT NULL; every other
        // column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CCTVLIST_BY_THB\" (" + //
                "\"CCTVID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cctvId
                "\"SubAuthorityCode\" TEXT," + // 1: subAuthorityCode
                "\"VideoStreamURL\" TEXT," + // 2: videoStreamURL
                "\"LinkID\" TEXT," + // 3: linkID
                "\"LocationType\" TEXT," + // 4: locationType
                "\"PositionLat\" TEXT," + // 5: lat
                "\"PositionLon\" TEXT," + // 6: lng
                "\"SurveillanceDescription\" TEXT," + // 7: surveillanceDescription
                "\"RoadID\" TEXT," + // 8: roadId
                "\"RoadName\" TEXT," + // 9: roadName
                "\"RoadClass\" TEXT," + // 10: roadClass
                "\"RoadDirection\" TEXT," + // 11: roadDirection
                "\"LocationMile\" TEXT);"); // 12: locationMile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCTVLIST_BY_THB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CCTVListByTHB entity) {
        // Clearing first matters because statements are reused: a field that is null on this
        // entity is skipped below, and without the clear it would keep the value bound for the
        // previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        String cctvId = entity.getCctvId();
        if (cctvId != null) {
            // Bind indexes are one-based, so property ordinal 0 is bound at 1 and each later field
            // at its ordinal plus one, up to locationMile at 13.
            stmt.bindString(1, cctvId);
        }
 
        String subAuthorityCode = entity.getSubAuthorityCode();
        if (subAuthorityCode != null) {
            stmt.bindString(2, subAuthorityCode);
        }
 
        String videoStreamURL = entity.getVideoStreamURL();
        if (videoStreamURL != null) {
            stmt.bindString(3, videoStreamURL);
        }
 
        String linkID = entity.getLinkID();
        if (linkID != null) {
            stmt.bindString(4, linkID);
        }
 
        String locationType = entity.getLocationType();
        if (locationType != null) {
            stmt.bindString(5, locationType);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
 
        String surveillanceDescription = entity.getSurveillanceDescription();
        if (surveillanceDescription != null) {
            stmt.bindString(8, surveillanceDescription);
        }
 
        String roadId = entity.getRoadId();
        if (roadId != null) {
            stmt.bindString(9, roadId);
        }
 
        String roadName = entity.getRoadName();
        if (roadName != null) {
            stmt.bindString(10, roadName);
        }
 
        String roadClass = entity.getRoadClass();
        if (roadClass != null) {
            stmt.bindString(11, roadClass);
        }
 
        String roadDirection = entity.getRoadDirection();
        if (roadDirection != null) {
            stmt.bindString(12, roadDirection);
        }
 
        String locationMile = entity.getLocationMile();
        if (locationMile != null) {
            stmt.bindString(13, locationMile);
        }
    }

    /**
     * Same binding as the DatabaseStatement form, for the raw SQLite statement type; the two must
     * be kept identical whenever columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CCTVListByTHB entity) {
        stmt.clearBindings();
 
        String cctvId = entity.getCctvId();
        if (cctvId != null) {
            stmt.bindString(1, cctvId);
        }
 
        String subAuthorityCode = entity.getSubAuthorityCode();
        if (subAuthorityCode != null) {
            stmt.bindString(2, subAuthorityCode);
        }
 
        String videoStreamURL = entity.getVideoStreamURL();
        if (videoStreamURL != null) {
            stmt.bindString(3, videoStreamURL);
        }
 
        String linkID = entity.getLinkID();
        if (linkID != null) {
            stmt.bindString(4, linkID);
        }
 
        String locationType = entity.getLocationType();
        if (locationType != null) {
            stmt.bindString(5, locationType);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
 
        String surveillanceDescription = entity.getSurveillanceDescription();
        if (surveillanceDescription != null) {
            stmt.bindString(8, surveillanceDescription);
        }
 
        String roadId = entity.getRoadId();
        if (roadId != null) {
            stmt.bindString(9, roadId);
        }
 
        String roadName = entity.getRoadName();
        if (roadName != null) {
            stmt.bindString(10, roadName);
        }
 
        String roadClass = entity.getRoadClass();
        if (roadClass != null) {
            stmt.bindString(11, roadClass);
        }
 
        String roadDirection = entity.getRoadDirection();
        if (roadDirection != null) {
            stmt.bindString(12, roadDirection);
        }
 
        String locationMile = entity.getLocationMile();
        if (locationMile != null) {
            stmt.bindString(13, locationMile);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor, 0 for a plain query and
     * higher when other columns come first; the key is read from that first column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Each column is checked with isNull first so a NULL stays null instead of depending on what
     * getString returns for it; values are passed positionally in the constructor's parameter
     * order.
     */
    @Override
    public CCTVListByTHB readEntity(Cursor cursor, int offset) {
        CCTVListByTHB entity = new CCTVListByTHB( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cctvId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subAuthorityCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoStreamURL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // linkID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // locationType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // surveillanceDescription
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // roadId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // roadName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // roadClass
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // roadDirection
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // locationMile
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, setting fields back to null where
     * the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CCTVListByTHB entity, int offset) {
        entity.setCctvId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubAuthorityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoStreamURL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLinkID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocationType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSurveillanceDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoadId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoadName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoadClass(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoadDirection(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocationMile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * rowId is not used because the key is the text cctvId the entity already carries, not the
     * SQLite row number.
     */
    @Override
    protected final String updateKeyAfterInsert(CCTVListByTHB entity, long rowId) {
        return entity.getCctvId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(CCTVListByTHB entity) {
        if(entity != null) {
            return entity.getCctvId();
        } else {
            return null;
        }
    }

    /**
     * Only a null cctvId counts as missing; an empty string still counts as a key.
     */
    @Override
    public boolean hasKey(CCTVListByTHB entity) {
        return entity.getCctvId() != null;
    }

    /**
     * Returning true lets greenDAO update stored rows of this entity and refresh instances through
     * the second readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
