/*
 * Maps CCTVList entities to the CCTVLIST table for greenDAO. DaoMaster calls createTable and
 * dropTable, and the bind and read methods copy entity fields to statement or cursor columns in
 * the fixed order given by Properties. The string id is the primary key. Column positions must
 * agree in four places, namely the Properties ordinal, the table definition, the bind indexes and
 * the cursor offsets, or values land in the wrong fields.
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
 * DAO for table "CCTVLIST".
*/
public class CCTVListDao extends AbstractDao<CCTVList, String> {

    public static final String TABLENAME = "CCTVLIST";

    /**
     * Properties of entity CCTVList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means cursor column offset + 0 and bind index 1; true marks the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Basin_name = new Property(1, String.class, "basin_name", false, "BASIN_NAME");
        public final static Property Counname = new Property(2, String.class, "counname", false, "COUNNAME");
        public final static Property Town_name = new Property(3, String.class, "town_name", false, "TOWN_NAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Lat = new Property(5, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(6, String.class, "lng", false, "LNG");
    }


    public CCTVListDao(DaoConfig config) {
        super(config);
    }
    
    public CCTVListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table or index that already exists fails with an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The second statement adds a unique index over every column except ID. Two rows with the
        // same basin, county, town, name and coordinates therefore cannot both be stored, even
        // when their IDs differ.
        db.execSQL("CREATE TABLE " + constraint + "\"CCTVLIST\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BASIN_NAME\" TEXT," + // 1: basin_name
                "\"COUNNAME\" TEXT," + // 2: counname
                "\"TOWN_NAME\" TEXT," + // 3: town_name
                "\"NAME\" TEXT," + // 4: name
                "\"LAT\" TEXT," + // 5: lat
                "\"LNG\" TEXT);"); // 6: lng
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CCTVLIST_BASIN_NAME_COUNNAME_TOWN_NAME_NAME_LAT_LNG ON \"CCTVLIST\"" +
                " (\"BASIN_NAME\" ASC,\"COUNNAME\" ASC,\"TOWN_NAME\" ASC,\"NAME\" ASC,\"LAT\" ASC,\"LNG\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCTVLIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CCTVList entity) {
        // Clears earlier values because statements are reused. A null field is then left unbound,
        // which SQLite binds as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one higher than the Properties ordinal.
            stmt.bindString(1, id);
        }
 
        String basin_name = entity.getBasin_name();
        if (basin_name != null) {
            stmt.bindString(2, basin_name);
        }
 
        String counname = entity.getCounname();
        if (counname != null) {
            stmt.bindString(3, counname);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(4, town_name);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CCTVList entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String basin_name = entity.getBasin_name();
        if (basin_name != null) {
            stmt.bindString(2, basin_name);
        }
 
        String counname = entity.getCounname();
        if (counname != null) {
            stmt.bindString(3, counname);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(4, town_name);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; it is above 0 when
        // another table's columns come first, as in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CCTVList readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0..6, and a NULL column becomes a null field.
        CCTVList entity = new CCTVList( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basin_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // counname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // town_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // lng
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CCTVList entity, int offset) {
        // Fills an existing instance instead of creating one, using the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBasin_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCounname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTown_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CCTVList entity, long rowId) {
        // The key is the string id itself, so the SQLite rowid is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(CCTVList entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CCTVList entity) {
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update calls on entities that were already loaded.
        return true;
    }
    
}
