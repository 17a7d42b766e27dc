/*
 * Stores and loads WaterStation entities in the WATER_STATION SQLite table through greenDAO's
 * AbstractDao, keyed by the entity's String id. createTable and dropTable issue the schema SQL.
 * The two bindValues overloads copy an entity's fields into statement parameters, and readKey and
 * both readEntity methods read them back from a Cursor, starting at a column offset the caller
 * supplies. Four orders must agree: the Property ordinals, the column list in createTable, the
 * bind indices (ordinal plus one) and the cursor offsets. Because the key is the id string,
 * nothing from the SQLite row id is copied into the entity after an insert.
 */
package com.draranix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draranix.dto.DaoSession;
import com.draranix.dto.WaterStation;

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
     * Table name used by the base class; it must match the quoted name written into the
     * createTable and dropTable SQL.
     */
    public static final String TABLENAME = "WATER_STATION";

    /**
     * Properties of entity WaterStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries the zero-based column ordinal, the Java type, the entity field
         * name, a primary-key flag and the SQL column name, and query builders use the last to
         * name columns. Only Id is flagged as primary key. Its column is lowercase "id" while the
         * others start with a capital, so raw SQL has to use these exact names.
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
         * The only non-String property: a primitive int stored in an INTEGER NOT NULL column,
         * which is why it is bound and read below without any null test.
         */
        public final static Property OrderByBasin = new Property(17, int.class, "orderByBasin", false, "orderByBasin");
    }


    public WaterStationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes a DaoSession as well as the table config; the single-argument constructor leaves the
     * session out.
     */
    public WaterStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against a database that already has the table makes
        // SQLite raise an error instead of skipping the statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement fixes the positions that readEntity reads at offset +
        // 0 to offset + 17; the trailing comments give each position.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_STATION\" (" +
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
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_STATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterStation entity) {
        // Clearing first matters because a null field is skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value at that index; cleared
        // parameters bind as SQL NULL instead.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, which the PRIMARY KEY NOT NULL column rejects when
        // the row is written.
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
        // Parameter 18 is ordinal 17 plus one; the int is widened to long and always bound, since
        // a primitive cannot be null.
        stmt.bindLong(18, entity.getOrderByBasin());
    }

    /**
     * Mirrors the DatabaseStatement overload field for field, but for Android's SQLiteStatement; a
     * column change has to be made in both so the two paths keep binding the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterStation entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit the
        // last entity's values.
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

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the id column at the start of the row, hence offset + 0; SQL NULL comes back
        // as a Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaterStation readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing every column to the constructor in table order. The
        // offset lets the row sit after other columns in a wider cursor: with offset 5, id comes
        // from column 5 and orderByBasin from column 22. Every String column goes through isNull
        // so that SQL NULL becomes Java null.
        WaterStation entity = new WaterStation(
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
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaterStation entity, int offset) {
        // Fills an existing instance in place, using the same offsets as the constructor-based
        // readEntity, so the two must change together.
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
        // Read with getInt and no null test, relying on the column being NOT NULL.
        entity.setOrderByBasin(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(WaterStation entity, long rowId) {
        // rowId is ignored: the key is the id string the entity already carries, so it is returned
        // unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(WaterStation entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WaterStation entity) {
        // Unlike getKey, this dereferences entity directly, so passing null throws
        // NullPointerException; an entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that WaterStation instances can be changed after creation, which
        // matches the setter-based readEntity above.
        return true;
    }
    
}
