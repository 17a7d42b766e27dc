/*
 * Maps WaterStation objects to rows of the WATER_STATION SQLite table for greenDAO's AbstractDao,
 * which calls the methods here. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's eighteen fields into statement slots 1 to 18, and readKey and the
 * readEntity methods copy cursor columns back out, starting at a caller-given offset. Every method
 * relies on one fixed column order, the one in Properties and in the CREATE TABLE statement, so
 * adding, removing or reordering a field means changing all of them together. Rows are keyed by
 * the String id the caller sets, not by SQLite's row id.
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
 * DAO for table "WATER_STATION".
*/
public class WaterStationDao extends AbstractDao<WaterStation, String> {

    /**
     * Table name used by the base class when it builds its SQL; it must stay equal to the name
     * quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "WATER_STATION";

    /**
     * Properties of entity WaterStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), stored in the lower-case column "id". Each
         * ordinal is the cursor column readEntity reads, relative to offset, and each bindValues
         * statement slot is the ordinal plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Address = new Property(1, String.class, "address", false, "Address");
        public final static Property CountyID = new Property(2, String.class, "countyID", false, "CountyID");
        public final static Property County = new Property(3, String.class, "county", false, "County");
        public final static Property WarningLine1 = new Property(4, String.class, "warningLine1", false, "WarningLine1");
        public final static Property WarningLine2 = new Property(5, String.class, "warningLine2", false, "WarningLine2");
        public final static Property WarningLine3 = new Property(6, String.class, "warningLine3", false, "WarningLine3");
        public final static Property TopLine = new Property(7, String.class, "topLine", false, "TopLine");
        public final static Property Latitude = new Property(8, String.class, "latitude", false, "Latitude");
        public final static Property Longitude = new Property(9, String.class, "longitude", false, "Longitude");
        public final static Property TributaryID = new Property(10, String.class, "tributaryID", false, "TributaryID");
        public final static Property Tributary = new Property(11, String.class, "tributary", false, "Tributary");
        public final static Property PlanFloodLine = new Property(12, String.class, "planFloodLine", false, "PlanFloodLine");
        public final static Property StationNo = new Property(13, String.class, "stationNo", false, "StationNo");
        public final static Property StationName = new Property(14, String.class, "stationName", false, "StationName");
        public final static Property BasinNo = new Property(15, String.class, "basinNo", false, "BasinNo");
        public final static Property Basin = new Property(16, String.class, "basin", false, "Basin");
        /**
         * This is the only non-String property. As a primitive int it cannot be null, which is why
         * its column is INTEGER NOT NULL and why bindValues binds it unconditionally.
         */
        public final static Property OrderByBasin = new Property(17, int.class, "orderByBasin", false, "orderByBasin");
    }


    /**
     * Builds the DAO without a DaoSession; the overload below also ties it to a session.
     */
    public WaterStationDao(DaoConfig config) {
        super(config);
    }
    
    public WaterStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WATER_STATION"
        // (...), so running it against a database that already has the table does nothing instead
        // of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each line's trailing comment gives the Properties ordinal of that column. Because id is
        // TEXT PRIMARY KEY NOT NULL, a plain insert with a null id or an id already in use fails
        // with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_STATION\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"Address\" TEXT," + // 1: address
                "\"CountyID\" TEXT," + // 2: countyID
                "\"County\" TEXT," + // 3: county
                "\"WarningLine1\" TEXT," + // 4: warningLine1
                "\"WarningLine2\" TEXT," + // 5: warningLine2
                "\"WarningLine3\" TEXT," + // 6: warningLine3
                "\"TopLine\" TEXT," + // 7: topLine
                "\"Latitude\" TEXT," + // 8: latitude
                "\"Longitude\" TEXT," + // 9: longitude
                "\"TributaryID\" TEXT," + // 10: tributaryID
                "\"Tributary\" TEXT," + // 11: tributary
                "\"PlanFloodLine\" TEXT," + // 12: planFloodLine
                "\"StationNo\" TEXT," + // 13: stationNo
                "\"StationName\" TEXT," + // 14: stationName
                "\"BasinNo\" TEXT," + // 15: basinNo
                "\"Basin\" TEXT," + // 16: basin
                "\"orderByBasin\" INTEGER NOT NULL );"); // 17: orderByBasin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this gives DROP TABLE "WATER_STATION", which throws when the table
        // is absent; with true the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_STATION\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's database wrapper. Slot n holds Properties ordinal n-1,
     * so id goes to slot 1 and orderByBasin to slot 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterStation entity) {
        // Compiled statements can be reused across entities, and null fields below are skipped
        // rather than bound. Without this reset, a null field would keep the value bound for the
        // previous entity instead of becoming SQL NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, which is NULL, and the NOT NULL primary key rejects
            // that.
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
 
        String warningLine1 = entity.getWarningLine1();
        if (warningLine1 != null) {
            stmt.bindString(5, warningLine1);
        }
 
        String warningLine2 = entity.getWarningLine2();
        if (warningLine2 != null) {
            stmt.bindString(6, warningLine2);
        }
 
        String warningLine3 = entity.getWarningLine3();
        if (warningLine3 != null) {
            stmt.bindString(7, warningLine3);
        }
 
        String topLine = entity.getTopLine();
        if (topLine != null) {
            stmt.bindString(8, topLine);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(9, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(10, longitude);
        }
 
        String tributaryID = entity.getTributaryID();
        if (tributaryID != null) {
            stmt.bindString(11, tributaryID);
        }
 
        String tributary = entity.getTributary();
        if (tributary != null) {
            stmt.bindString(12, tributary);
        }
 
        String planFloodLine = entity.getPlanFloodLine();
        if (planFloodLine != null) {
            stmt.bindString(13, planFloodLine);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(14, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(15, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(16, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            stmt.bindString(17, basin);
        }
        // orderByBasin is always bound because it is a primitive int; bindLong widens it, so 3
        // becomes 3L, and readEntity narrows it back with getInt.
        stmt.bindLong(18, entity.getOrderByBasin());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must be edited together, or rows written through different paths
     * will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterStation entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must come out
        // as NULL, not as the previous entity's values.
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
 
        String warningLine1 = entity.getWarningLine1();
        if (warningLine1 != null) {
            stmt.bindString(5, warningLine1);
        }
 
        String warningLine2 = entity.getWarningLine2();
        if (warningLine2 != null) {
            stmt.bindString(6, warningLine2);
        }
 
        String warningLine3 = entity.getWarningLine3();
        if (warningLine3 != null) {
            stmt.bindString(7, warningLine3);
        }
 
        String topLine = entity.getTopLine();
        if (topLine != null) {
            stmt.bindString(8, topLine);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(9, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(10, longitude);
        }
 
        String tributaryID = entity.getTributaryID();
        if (tributaryID != null) {
            stmt.bindString(11, tributaryID);
        }
 
        String tributary = entity.getTributary();
        if (tributary != null) {
            stmt.bindString(12, tributary);
        }
 
        String planFloodLine = entity.getPlanFloodLine();
        if (planFloodLine != null) {
            stmt.bindString(13, planFloodLine);
        }
 
        String stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindString(14, stationNo);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(15, stationName);
        }
 
        String basinNo = entity.getBasinNo();
        if (basinNo != null) {
            stmt.bindString(16, basinNo);
        }
 
        String basin = entity.getBasin();
        if (basin != null) {
            stmt.bindString(17, basin);
        }
        stmt.bindLong(18, entity.getOrderByBasin());
    }

    /**
     * Reads only the key column, at offset + 0. It checks isNull first, so a NULL column yields a
     * Java null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, where offset is the column at which this entity's
     * columns start. With offset 0, id comes from column 0 and orderByBasin from column 17; with
     * offset 5 (five columns of something else first), they come from columns 5 and 22.
     */
    @Override
    public WaterStation readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the Properties order. Each String column is tested
        // with isNull before getString; only orderByBasin, declared NOT NULL, is read directly
        // with getInt.
        WaterStation entity = new WaterStation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countyID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // county
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // warningLine1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // warningLine2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // warningLine3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // topLine
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // latitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // longitude
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tributaryID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tributary
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // planFloodLine
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stationNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // stationName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // basinNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // basin
            cursor.getInt(offset + 17) // orderByBasin
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * other readEntity, so a cached object can be refreshed in place rather than replaced.
     */
    @Override
    public void readEntity(Cursor cursor, WaterStation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountyID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCounty(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWarningLine1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWarningLine2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWarningLine3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTopLine(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLatitude(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLongitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTributaryID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTributary(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPlanFloodLine(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStationNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStationName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBasinNo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBasin(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOrderByBasin(cursor.getInt(offset + 17));
     }
    
    /**
     * Called after an insert with SQLite's row id, which is ignored here. The key is the
     * caller-set String id, so it is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(WaterStation entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is unset.
     */
    @Override
    public String getKey(WaterStation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity without a null check, so it expects a non-null
     * entity. A station with a null id counts as having no key.
     */
    @Override
    public boolean hasKey(WaterStation entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run updates on existing WaterStation rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
