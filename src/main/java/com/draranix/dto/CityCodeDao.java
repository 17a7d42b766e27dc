/*
 * Maps CityCode entities to table CITY_CODE, which has two TEXT columns: ID as primary key and
 * CITY_NAME. DaoMaster creates and drops the table through the static methods, and DaoSession
 * builds one instance per session. Binding and reading use column 0 for the id and column 1 for
 * the name, matching the Properties ordinals.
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
 * DAO for table "CITY_CODE".
*/
public class CityCodeDao extends AbstractDao<CityCode, String> {

    public static final String TABLENAME = "CITY_CODE";

    /**
     * Properties of entity CityCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property City_name = new Property(1, String.class, "city_name", false, "CITY_NAME");
    }


    public CityCodeDao(DaoConfig config) {
        super(config);
    }
    
    public CityCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the primary key is indexed, so city names may repeat while IDs must be unique and
        // non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_CODE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CITY_NAME\" TEXT);"); // 1: city_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityCode entity) {
        // Clears earlier values because statements are reused. A null name is left unbound and
        // stored as NULL, while a null id fails the NOT NULL rule on insert.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(2, city_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityCode entity) {
        // Same bindings for the platform SQLiteStatement type; keep it in step with the overload
        // above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(2, city_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column, at the offset where this entity's columns start.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CityCode readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field; the arguments follow column order, id then name.
        CityCode entity = new CityCode( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // city_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityCode entity, int offset) {
        // Fills an existing instance in place, using the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCity_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CityCode entity, long rowId) {
        // The string id is the key, so the SQLite rowid is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(CityCode entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityCode entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update calls on loaded entities.
        return true;
    }
    
}
