/*
 * Maps FloodStation objects to and from the FLOOD_STATION SQLite table for greenDAO's AbstractDao,
 * with the sensor UUID string as primary key. One column order, sensorUUID through lng, is shared
 * by the Properties ordinals, the CREATE TABLE statement, the 1-based bind positions and the
 * cursor offsets, so adding or moving a field means changing all four together. Both bindValues
 * variants must bind identically, since the base class may use either statement type. Because the
 * key is text, an insert never produces a new key; the entity's own UUID is returned.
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
 * DAO for table "FLOOD_STATION".
*/
public class FloodStationDao extends AbstractDao<FloodStation, String> {

    /**
     * Table name for callers and queries; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "FLOOD_STATION";

    /**
     * Properties of entity FloodStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that fixes the column's position, true marks the
         * primary key, and the last argument is the column name used in SQL.
         */
        public final static Property SensorUUID = new Property(0, String.class, "sensorUUID", true, "SENSOR_UUID");
        public final static Property Operator = new Property(1, String.class, "operator", false, "OPERATOR");
        public final static Property CityCode = new Property(2, String.class, "cityCode", false, "CITY_CODE");
        public final static Property TownCode = new Property(3, String.class, "townCode", false, "TOWN_CODE");
        public final static Property SensorName = new Property(4, String.class, "sensorName", false, "SENSOR_NAME");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property SensorType = new Property(6, String.class, "sensorType", false, "SENSOR_TYPE");
        public final static Property Lat = new Property(7, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(8, String.class, "lng", false, "LNG");
    }


    public FloodStationDao(DaoConfig config) {
        super(config);
    }
    
    public FloodStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_STATION\" (" + //
                "\"SENSOR_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: sensorUUID
                "\"OPERATOR\" TEXT," + // 1: operator
                "\"CITY_CODE\" TEXT," + // 2: cityCode
                "\"TOWN_CODE\" TEXT," + // 3: townCode
                "\"SENSOR_NAME\" TEXT," + // 4: sensorName
                "\"ADDRESS\" TEXT," + // 5: address
                "\"SENSOR_TYPE\" TEXT," + // 6: sensorType
                "\"LAT\" TEXT," + // 7: lat
                "\"LNG\" TEXT);"); // 8: lng
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_STATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodStation entity) {
        // Statements are reused between rows. Clearing first makes every field skipped below bind
        // as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        String sensorUUID = entity.getSensorUUID();
        if (sensorUUID != null) {
            // Bind positions are 1-based, one more than the Properties ordinal: sensorUUID is
            // ordinal 0 and position 1. A null UUID is left as NULL, which the NOT NULL key column
            // rejects.
            stmt.bindString(1, sensorUUID);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(2, operator);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(4, townCode);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(5, sensorName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String sensorType = entity.getSensorType();
        if (sensorType != null) {
            stmt.bindString(7, sensorType);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(9, lng);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodStation entity) {
        // Same binding as the DatabaseStatement variant above, but for Android's SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();
 
        String sensorUUID = entity.getSensorUUID();
        if (sensorUUID != null) {
            stmt.bindString(1, sensorUUID);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(2, operator);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(4, townCode);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(5, sensorName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String sensorType = entity.getSensorType();
        if (sensorType != null) {
            stmt.bindString(7, sensorType);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(9, lng);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so offset + 0 is
        // the key column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FloodStation readEntity(Cursor cursor, int offset) {
        // Arguments go by position into the nine-argument constructor, so their order must match
        // it. SQL NULL is kept as Java null rather than read through getString.
        FloodStation entity = new FloodStation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sensorUUID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operator
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // townCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sensorName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sensorType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // lng
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FloodStation entity, int offset) {
        // Overwrites every field of an existing object, key included, from the same cursor
        // positions the two-argument readEntity uses.
        entity.setSensorUUID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOperator(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTownCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSensorName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSensorType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FloodStation entity, long rowId) {
        // rowId is SQLite's internal row number, not this table's key. It is ignored, and the UUID
        // set before insert is returned as the key.
        return entity.getSensorUUID();
    }
    
    @Override
    public String getKey(FloodStation entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getSensorUUID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FloodStation entity) {
        // Returns false when sensorUUID is null, which greenDAO's save treats as a new row to
        // insert. Unlike getKey, a null entity throws here.
        return entity.getSensorUUID() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entity objects after creation, such as writing
        // a key back after insert; every field here has a setter.
        return true;
    }
    
}
