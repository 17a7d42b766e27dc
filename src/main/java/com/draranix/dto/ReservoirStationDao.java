/*
 * Maps ReservoirStation objects to rows of the SQLite table RESERVOIR_STATION through greenDAO's
 * AbstractDao, using sixteen TEXT columns keyed by the string id. Each Properties ordinal fixes
 * three positions: the column's place in createTable, its 1-based parameter index (ordinal + 1) in
 * both bindValues overloads, and its cursor column (offset + ordinal) in readKey and both
 * readEntity methods. The base class writes rows through bindValues and loads them through
 * readEntity, so all of these have to follow the same sequence. The key comes from the entity's
 * own id rather than from SQLite, and null fields are written as SQL NULL.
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
 * The String type argument makes the entity's id text the key, instead of SQLite's numeric rowid.
 */
public class ReservoirStationDao extends AbstractDao<ReservoirStation, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename has to touch all three.
     */
    public static final String TABLENAME = "RESERVOIR_STATION";

    /**
     * Properties of entity ReservoirStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity property name, primary-key flag and column
         * name. Id is the only property flagged as key, and its column is lower-case "id" while
         * the others are capitalised.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property CountyID = new Property(1, String.class, "countyID", false, "CountyID");
        public final static Property County = new Property(2, String.class, "county", false, "County");
        /**
         * Capacity and level values are declared as String.class, so queries built on these
         * properties compare text: "100" sorts before "90".
         */
        public final static Property Capacity_E = new Property(3, String.class, "capacity_E", false, "Capacity_E");
        public final static Property NWL_MX = new Property(4, String.class, "nWL_MX", false, "NWL_MX");
        public final static Property DWL = new Property(5, String.class, "dWL", false, "DWL");
        public final static Property Latitude = new Property(6, String.class, "latitude", false, "Latitude");
        public final static Property Longitude = new Property(7, String.class, "longitude", false, "Longitude");
        public final static Property Capacity_T = new Property(8, String.class, "capacity_T", false, "Capacity_T");
        public final static Property Flood_Prevention = new Property(9, String.class, "flood_Prevention", false, "Flood_Prevention");
        public final static Property Hydraulic_Structure = new Property(10, String.class, "hydraulic_Structure", false, "Hydraulic_Structure");
        public final static Property Importance = new Property(11, String.class, "importance", false, "Importance");
        public final static Property StationNo = new Property(12, String.class, "stationNo", false, "StationNo");
        public final static Property StationName = new Property(13, String.class, "stationName", false, "StationName");
        public final static Property BasinNo = new Property(14, String.class, "basinNo", false, "BasinNo");
        /**
         * Basin is ordinal 15, the last of sixteen, which makes it the sixteenth column in
         * createTable, bind index 16 and cursor column offset + 15.
         */
        public final static Property Basin = new Property(15, String.class, "basin", false, "Basin");
    }


    public ReservoirStationDao(DaoConfig config) {
        super(config);
    }
    
    public ReservoirStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement begins CREATE TABLE IF NOT EXISTS
        // "RESERVOIR_STATION" and leaves an existing table untouched. When it is false, an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 15. Only id has a constraint, so all other
        // columns accept NULL and hold whatever text the entity carried.
        db.execSQL("CREATE TABLE " + constraint + "\"RESERVOIR_STATION\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CountyID\" TEXT," + // 1: countyID
                "\"County\" TEXT," + // 2: county
                "\"Capacity_E\" TEXT," + // 3: capacity_E
                "\"NWL_MX\" TEXT," + // 4: nWL_MX
                "\"DWL\" TEXT," + // 5: dWL
                "\"Latitude\" TEXT," + // 6: latitude
                "\"Longitude\" TEXT," + // 7: longitude
                "\"Capacity_T\" TEXT," + // 8: capacity_T
                "\"Flood_Prevention\" TEXT," + // 9: flood_Prevention
                "\"Hydraulic_Structure\" TEXT," + // 10: hydraulic_Structure
                "\"Importance\" TEXT," + // 11: importance
                "\"StationNo\" TEXT," + // 12: stationNo
                "\"StationName\" TEXT," + // 13: stationName
                "\"BasinNo\" TEXT," + // 14: basinNo
                "\"Basin\" TEXT);"); // 15: basin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, this yields DROP TABLE IF EXISTS "RESERVOIR_STATION", which
        // succeeds whether or not the table exists; any stored stations are discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESERVOIR_STATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReservoirStation entity) {
        // Removes values left from an earlier use of the statement, so each null field skipped
        // below ends up as SQL NULL rather than a stale value from another row.
        stmt.clearBindings();
 
        // SQLite parameters start at 1, so id (ordinal 0) binds at index 1. A null id leaves that
        // parameter NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String countyID = entity.getCountyID();
        if (countyID != null) {
            stmt.bindString(2, countyID);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(3, county);
        }
 
        String capacity_E = entity.getCapacity_E();
        if (capacity_E != null) {
            stmt.bindString(4, capacity_E);
        }
 
        String nWL_MX = entity.getNWL_MX();
        if (nWL_MX != null) {
            stmt.bindString(5, nWL_MX);
        }
 
        String dWL = entity.getDWL();
        if (dWL != null) {
            stmt.bindString(6, dWL);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(7, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
 
        String capacity_T = entity.getCapacity_T();
        if (capacity_T != null) {
            stmt.bindString(9, capacity_T);
        }
 
        // flood_Prevention is ordinal 9 and binds at index 10, following the ordinal + 1 rule used
        // for all sixteen fields.
        String flood_Prevention = entity.getFlood_Prevention();
        if (flood_Prevention != null) {
            stmt.bindString(10, flood_Prevention);
        }
 
        String hydraulic_Structure = entity.getHydraulic_Structure();
        if (hydraulic_Structure != null) {
            stmt.bindString(11, hydraulic_Structure);
        }
 
        String importance = entity.getImportance();
        if (importance != null) {
            stmt.bindString(12, importance);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(13, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(14, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(15, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            // Index 16 is the last parameter. A new column needs matching entries in Properties,
            // createTable, both bindValues overloads and both readEntity methods, all at the same
            // position.
            stmt.bindString(16, basin);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReservoirStation entity) {
        // Mirrors the DatabaseStatement overload for the plain Android SQLiteStatement. The
        // indexes in the two overloads must agree, or rows written through each path would land in
        // different columns.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String countyID = entity.getCountyID();
        if (countyID != null) {
            stmt.bindString(2, countyID);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(3, county);
        }
 
        String capacity_E = entity.getCapacity_E();
        if (capacity_E != null) {
            stmt.bindString(4, capacity_E);
        }
 
        String nWL_MX = entity.getNWL_MX();
        if (nWL_MX != null) {
            stmt.bindString(5, nWL_MX);
        }
 
        String dWL = entity.getDWL();
        if (dWL != null) {
            stmt.bindString(6, dWL);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(7, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
 
        String capacity_T = entity.getCapacity_T();
        if (capacity_T != null) {
            stmt.bindString(9, capacity_T);
        }
 
        String flood_Prevention = entity.getFlood_Prevention();
        if (flood_Prevention != null) {
            stmt.bindString(10, flood_Prevention);
        }
 
        String hydraulic_Structure = entity.getHydraulic_Structure();
        if (hydraulic_Structure != null) {
            stmt.bindString(11, hydraulic_Structure);
        }
 
        String importance = entity.getImportance();
        if (importance != null) {
            stmt.bindString(12, importance);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(13, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(14, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(15, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            stmt.bindString(16, basin);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the row, which is id; a NULL
        // there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReservoirStation readEntity(Cursor cursor, int offset) {
        // Passes columns straight into the sixteen-argument constructor, reading column offset + k
        // for ordinal k. For example, with offset 2, hydraulic_Structure (ordinal 10) comes from
        // cursor column 12. A NULL column becomes a null field.
        ReservoirStation entity = new ReservoirStation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // countyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // county
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // capacity_E
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nWL_MX
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dWL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // longitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // capacity_T
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // flood_Prevention
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hydraulic_Structure
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // importance
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stationNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stationName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // basinNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // basin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReservoirStation entity, int offset) {
        // Refreshes an existing instance by overwriting all sixteen fields, id included. A NULL
        // column clears whatever value the object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCountyID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCounty(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCapacity_E(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNWL_MX(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDWL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCapacity_T(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFlood_Prevention(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHydraulic_Structure(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImportance(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStationNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStationName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBasinNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBasin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ReservoirStation entity, long rowId) {
        // The rowId SQLite reports is not used because the key is the id set before inserting;
        // that id is returned as it is.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ReservoirStation entity) {
        // Returns null both for a null entity and for an entity whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReservoirStation entity) {
        // Returns true once getId returns non-null; the value itself is not inspected.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
