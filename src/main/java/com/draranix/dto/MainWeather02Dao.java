/*
 * Converts MainWeather02 objects to and from the MAIN_WEATHER02 table for greenDAO's AbstractDao,
 * using an autoincrement Long stored in _id. Seven columns keep one order across the Properties
 * ordinals, createTable, bind positions 1 to 7 and cursor offsets 0 to 6. A field added to the
 * entity must therefore be placed in all of them alike. Inserting with a null id lets SQLite
 * number the row, and updateKeyAfterInsert stores that number back on the object.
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
 * DAO for table "MAIN_WEATHER02".
*/
public class MainWeather02Dao extends AbstractDao<MainWeather02, Long> {

    public static final String TABLENAME = "MAIN_WEATHER02";

    /**
     * Properties of entity MainWeather02.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is _id rather than ID, matching Android's row-id convention for cursors.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StationId = new Property(1, String.class, "stationId", false, "STATION_ID");
        public final static Property StationName = new Property(2, String.class, "stationName", false, "STATION_NAME");
        public final static Property Aqi = new Property(3, String.class, "aqi", false, "AQI");
        public final static Property Pm25 = new Property(4, String.class, "pm25", false, "PM25");
        public final static Property Latitude = new Property(5, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(6, String.class, "longitude", false, "LONGITUDE");
    }


    public MainWeather02Dao(DaoConfig config) {
        super(config);
    }
    
    public MainWeather02Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT an id is never handed out twice, so an id freed by deleting rows is
        // not reused by later inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_WEATHER02\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STATION_ID\" TEXT," + // 1: stationId
                "\"STATION_NAME\" TEXT," + // 2: stationName
                "\"AQI\" TEXT," + // 3: aqi
                "\"PM25\" TEXT," + // 4: pm25
                "\"LATITUDE\" TEXT," + // 5: latitude
                "\"LONGITUDE\" TEXT);"); // 6: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_WEATHER02\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainWeather02 entity) {
        // Clearing makes any field not bound below NULL instead of a value left from the previous
        // row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so SQLite assigns the next id on insert.
            stmt.bindLong(1, id);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(3, stationName);
        }
 
        String aqi = entity.getAqi();
        if (aqi != null) {
            // aqi has ordinal 3 and so binds at position 4; every position is the ordinal plus
            // one.
            stmt.bindString(4, aqi);
        }
 
        String pm25 = entity.getPm25();
        if (pm25 != null) {
            stmt.bindString(5, pm25);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(6, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MainWeather02 entity) {
        // Same positions as the DatabaseStatement variant; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(3, stationName);
        }
 
        String aqi = entity.getAqi();
        if (aqi != null) {
            stmt.bindString(4, aqi);
        }
 
        String pm25 = entity.getPm25();
        if (pm25 != null) {
            stmt.bindString(5, pm25);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(6, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the entity's first column in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MainWeather02 readEntity(Cursor cursor, int offset) {
        // Seven values in constructor order. An SQL NULL becomes Java null rather than an empty
        // string or 0.
        MainWeather02 entity = new MainWeather02( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stationName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // aqi
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pm25
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // latitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MainWeather02 entity, int offset) {
        // Overwrites all fields of the given object, id included, from the cursor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAqi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPm25(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MainWeather02 entity, long rowId) {
        // Copies SQLite's row id into the entity. If the insert gets row 7, getId() then returns
        // 7, and the same 7 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MainWeather02 entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MainWeather02 entity) {
        // An entity without an id counts as unsaved, so greenDAO's save inserts rather than
        // updates it. A null entity throws here.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Must be true here, since the key is set on the object after it is inserted.
        return true;
    }
    
}
