/*
 * Maps RainStation objects to rows of the SQLite table RAIN_STATION through greenDAO's
 * AbstractDao, using ten TEXT columns with the string id as primary key. Properties gives each
 * field an ordinal. That ordinal links the column order in createTable, the parameter index in
 * both bindValues overloads (ordinal + 1) and the cursor column (offset + ordinal) in readKey and
 * readEntity, so these must keep the same order. The entity supplies its own key rather than
 * SQLite, and null fields are stored as SQL NULL.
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
 * The String type argument makes the key the entity's id text, so rows are looked up by that value
 * rather than by SQLite's numeric rowid.
 */
public class RainStationDao extends AbstractDao<RainStation, String> {

    /**
     * createTable and dropTable write the same name out literally, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "RAIN_STATION";

    /**
     * Properties of entity RainStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity property name, primary-key flag and column
         * name. Only Id is flagged as the key, and its column is the lower-case "id" while the
         * other columns are capitalised.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Address = new Property(1, String.class, "address", false, "Address");
        public final static Property CountyID = new Property(2, String.class, "countyID", false, "CountyID");
        public final static Property County = new Property(3, String.class, "county", false, "County");
        public final static Property Latitude = new Property(4, String.class, "latitude", false, "Latitude");
        public final static Property Longitude = new Property(5, String.class, "longitude", false, "Longitude");
        public final static Property StationNo = new Property(6, String.class, "stationNo", false, "StationNo");
        public final static Property StationName = new Property(7, String.class, "stationName", false, "StationName");
        public final static Property BasinNo = new Property(8, String.class, "basinNo", false, "BasinNo");
        public final static Property Basin = new Property(9, String.class, "basin", false, "Basin");
    }


    public RainStationDao(DaoConfig config) {
        super(config);
    }
    
    public RainStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement starts CREATE TABLE IF NOT EXISTS
        // "RAIN_STATION", so running it on an existing database changes nothing. When it is false,
        // an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 9. Only id carries a constraint, so every
        // other column accepts NULL, and latitude and longitude are kept as text like the rest.
        db.execSQL("CREATE TABLE " + constraint + "\"RAIN_STATION\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"Address\" TEXT," + // 1: address
                "\"CountyID\" TEXT," + // 2: countyID
                "\"County\" TEXT," + // 3: county
                "\"Latitude\" TEXT," + // 4: latitude
                "\"Longitude\" TEXT," + // 5: longitude
                "\"StationNo\" TEXT," + // 6: stationNo
                "\"StationName\" TEXT," + // 7: stationName
                "\"BasinNo\" TEXT," + // 8: basinNo
                "\"Basin\" TEXT);"); // 9: basin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, this builds DROP TABLE IF EXISTS "RAIN_STATION", which succeeds
        // even when the table is absent; any stored stations are discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAIN_STATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RainStation entity) {
        // Clears values left on the statement from an earlier use. Each field skipped below
        // because it is null then binds as SQL NULL instead of keeping another row's value.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, so each field binds at its ordinal plus one. A null id
        // leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String countyID = entity.getCountyID();
        if (countyID != null) {
            stmt.bindString(3, countyID);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(4, county);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(6, longitude);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(7, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(8, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(9, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            stmt.bindString(10, basin);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RainStation entity) {
        // Does the same binding as the DatabaseStatement overload, but for the plain Android
        // SQLiteStatement. Both overloads must use identical indexes, or rows written through the
        // two paths would differ.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String countyID = entity.getCountyID();
        if (countyID != null) {
            stmt.bindString(3, countyID);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(4, county);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(6, longitude);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(7, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(8, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(9, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            stmt.bindString(10, basin);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset points at the first column of this entity's block in the row, which is id; a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RainStation readEntity(Cursor cursor, int offset) {
        // Builds the entity through its ten-argument constructor, reading column offset + k for
        // ordinal k. For example, with offset 3, latitude (ordinal 4) comes from cursor column 7.
        // A NULL column becomes a null field.
        RainStation entity = new RainStation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countyID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // county
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // longitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stationNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // stationName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // basinNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // basin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RainStation entity, int offset) {
        // Overwrites every field of an existing instance, id included, from the same column
        // positions. A NULL column therefore clears a value the object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountyID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCounty(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStationNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStationName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBasinNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBasin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RainStation entity, long rowId) {
        // The rowId from SQLite is ignored because the key is the id set before inserting; this
        // returns that id unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RainStation entity) {
        // Returns null both for a null entity and for an entity whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RainStation entity) {
        // Returns true as soon as getId is non-null; the value itself is not checked.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
