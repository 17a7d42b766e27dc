/*
 * Maps TownCode objects to rows of the TOWN_CODE table and back for greenDAO's AbstractDao. The
 * key is the text column ID rather than SQLite's integer rowid, so the entity supplies its key
 * itself: bindValues writes it as parameter 1, readKey reads it from the first cursor column, and
 * updateKeyAfterInsert ignores the row id. The Properties ordinals fix the column order shared by
 * the CREATE TABLE text, the bind indices and the cursor offsets.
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
 * DAO for table "TOWN_CODE".
*/
public class TownCodeDao extends AbstractDao<TownCode, String> {

    public static final String TABLENAME = "TOWN_CODE";

    /**
     * Properties of entity TownCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Town_name = new Property(1, String.class, "town_name", false, "TOWN_NAME");
        public final static Property City_id = new Property(2, String.class, "city_id", false, "CITY_ID");
    }


    public TownCodeDao(DaoConfig config) {
        super(config);
    }
    
    public TownCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL: a plain INSERT of a second row with an existing ID fails with
        // a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"TOWN_CODE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TOWN_NAME\" TEXT," + // 1: town_name
                "\"CITY_ID\" TEXT);"); // 2: city_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOWN_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TownCode entity) {
        // Clears earlier bindings because the statement is reused; a null field is then left
        // unbound and goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id stays NULL, which the NOT NULL key column rejects, so every entity needs its
        // code set before it is inserted.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(2, town_name);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(3, city_id);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above; the two are edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TownCode entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(2, town_name);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(3, city_id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Null-checked like the other columns even though the schema forbids a NULL ID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TownCode readEntity(Cursor cursor, int offset) {
        TownCode entity = new TownCode( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // town_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // city_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TownCode entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTown_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(TownCode entity, long rowId) {
        // SQLite's rowId is not the key here, so the entity's own code is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(TownCode entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TownCode entity) {
        // A TownCode counts as keyed as soon as its id is non-null; an empty string also counts.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
