/*
 * Converts MainWeather01 objects to and from the MAIN_WEATHER01 table for greenDAO's AbstractDao,
 * keyed by an autoincrement Long in the _id column. The column order, id through longitude, is
 * shared by the Properties ordinals, createTable, the 1-based bind positions and the cursor
 * offsets, and must change in all of them at once. On insert a null id is left NULL so SQLite
 * assigns one, and updateKeyAfterInsert then writes that number back into the entity.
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
 * DAO for table "MAIN_WEATHER01".
*/
public class MainWeather01Dao extends AbstractDao<MainWeather01, Long> {

    public static final String TABLENAME = "MAIN_WEATHER01";

    /**
     * Properties of entity MainWeather01.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, the name Android's CursorAdapter expects for a row id,
         * while the Java property stays id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StationId = new Property(1, String.class, "stationId", false, "STATION_ID");
        public final static Property StationName = new Property(2, String.class, "stationName", false, "STATION_NAME");
        public final static Property AirTemperature = new Property(3, String.class, "airTemperature", false, "AIR_TEMPERATURE");
        public final static Property WeatherCode = new Property(4, String.class, "weatherCode", false, "WEATHER_CODE");
        public final static Property UvIndex = new Property(5, String.class, "uvIndex", false, "UV_INDEX");
        public final static Property Latitude = new Property(6, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(7, String.class, "longitude", false, "LONGITUDE");
    }


    public MainWeather01Dao(DaoConfig config) {
        super(config);
    }
    
    public MainWeather01Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that only grow and are never reused, so deleting
        // every row does not restart ids at 1.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_WEATHER01\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STATION_ID\" TEXT," + // 1: stationId
                "\"STATION_NAME\" TEXT," + // 2: stationName
                "\"AIR_TEMPERATURE\" TEXT," + // 3: airTemperature
                "\"WEATHER_CODE\" TEXT," + // 4: weatherCode
                "\"UV_INDEX\" TEXT," + // 5: uvIndex
                "\"LATITUDE\" TEXT," + // 6: latitude
                "\"LONGITUDE\" TEXT);"); // 7: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_WEATHER01\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainWeather01 entity) {
        // Clearing first turns every skipped field into NULL, so a reused statement carries
        // nothing over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, and SQLite fills an INTEGER PRIMARY KEY with a new row id. A set
        // id is written as given, so it replaces or clashes with an existing row depending on the
        // insert mode.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            // Positions run one above the Properties ordinals: stationId is ordinal 1 and position
            // 2.
            stmt.bindString(2, stationId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(3, stationName);
        }
 
        String airTemperature = entity.getAirTemperature();
        if (airTemperature != null) {
            stmt.bindString(4, airTemperature);
        }
 
        String weatherCode = entity.getWeatherCode();
        if (weatherCode != null) {
            stmt.bindString(5, weatherCode);
        }
 
        String uvIndex = entity.getUvIndex();
        if (uvIndex != null) {
            stmt.bindString(6, uvIndex);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(7, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MainWeather01 entity) {
        // Mirror of the DatabaseStatement variant for Android's SQLiteStatement; both must bind
        // the same positions.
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
 
        String airTemperature = entity.getAirTemperature();
        if (airTemperature != null) {
            stmt.bindString(4, airTemperature);
        }
 
        String weatherCode = entity.getWeatherCode();
        if (weatherCode != null) {
            stmt.bindString(5, weatherCode);
        }
 
        String uvIndex = entity.getUvIndex();
        if (uvIndex != null) {
            stmt.bindString(6, uvIndex);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(7, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MainWeather01 readEntity(Cursor cursor, int offset) {
        // Values are passed by position to the eight-argument constructor, with getLong for the id
        // and NULL kept as null.
        MainWeather01 entity = new MainWeather01( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stationName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // airTemperature
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // weatherCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uvIndex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MainWeather01 entity, int offset) {
        // Refills an existing object from the same positions, overwriting its id as well.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAirTemperature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeatherCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUvIndex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MainWeather01 entity, long rowId) {
        // The new row id is written into the entity, so after insert the caller's object holds its
        // key. For example, an insert that SQLite numbers 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MainWeather01 entity) {
        if(entity != null) {
            // A null entity gives a null key; a stored entity gives its id.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MainWeather01 entity) {
        // A null id means the entity was never inserted, so greenDAO's save inserts it; otherwise
        // save updates the row with this id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because the key must be written back into the entity after insert.
        return true;
    }
    
}
