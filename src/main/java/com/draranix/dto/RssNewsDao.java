/*
 * Maps RssNews objects to rows of the RSS_NEWS table and back for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates and loads rows. createTable and dropTable manage the
 * schema, the two bindValues overloads fill statements, and readKey and the readEntity pair turn a
 * cursor row into a key or an entity. The Properties ordinals fix the column order, so the CREATE
 * TABLE text, the bind indices (ordinal plus one) and the cursor offsets (offset plus ordinal)
 * must change together.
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
 * DAO for table "RSS_NEWS".
*/
public class RssNewsDao extends AbstractDao<RssNews, Long> {

    public static final String TABLENAME = "RSS_NEWS";

    /**
     * Properties of entity RssNews.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; id is a primitive long in the _id column, bound and read as a number with no null
         * case.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property News_title = new Property(1, String.class, "news_title", false, "NEWS_TITLE");
        public final static Property News_content = new Property(2, String.class, "news_content", false, "NEWS_CONTENT");
        public final static Property News_img_url = new Property(3, String.class, "news_img_url", false, "NEWS_IMG_URL");
        public final static Property News_time = new Property(4, String.class, "news_time", false, "NEWS_TIME");
        public final static Property News_link = new Property(5, String.class, "news_link", false, "NEWS_LINK");
    }


    public RssNewsDao(DaoConfig config) {
        super(config);
    }
    
    public RssNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RSS_NEWS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NEWS_TITLE\" TEXT," + // 1: news_title
                "\"NEWS_CONTENT\" TEXT," + // 2: news_content
                "\"NEWS_IMG_URL\" TEXT," + // 3: news_img_url
                "\"NEWS_TIME\" TEXT," + // 4: news_time
                "\"NEWS_LINK\" TEXT);"); // 5: news_link
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RSS_NEWS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RssNews entity) {
        // Bindings persist on a reused statement, so clearing them first makes each null field
        // skipped below go in as NULL rather than as the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String news_title = entity.getNews_title();
        // The index is the ordinal plus one because SQLite parameters start at 1: news_title is
        // ordinal 1, parameter 2, and readEntity reads it at offset + 1.
        if (news_title != null) {
            stmt.bindString(2, news_title);
        }
 
        String news_content = entity.getNews_content();
        if (news_content != null) {
            stmt.bindString(3, news_content);
        }
 
        String news_img_url = entity.getNews_img_url();
        if (news_img_url != null) {
            stmt.bindString(4, news_img_url);
        }
 
        String news_time = entity.getNews_time();
        if (news_time != null) {
            stmt.bindString(5, news_time);
        }
 
        String news_link = entity.getNews_link();
        if (news_link != null) {
            stmt.bindString(6, news_link);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RssNews entity) {
        // Binds exactly as the DatabaseStatement overload above; the two must be edited together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String news_title = entity.getNews_title();
        if (news_title != null) {
            stmt.bindString(2, news_title);
        }
 
        String news_content = entity.getNews_content();
        if (news_content != null) {
            stmt.bindString(3, news_content);
        }
 
        String news_img_url = entity.getNews_img_url();
        if (news_img_url != null) {
            stmt.bindString(4, news_img_url);
        }
 
        String news_time = entity.getNews_time();
        if (news_time != null) {
            stmt.bindString(5, news_time);
        }
 
        String news_link = entity.getNews_link();
        if (news_link != null) {
            stmt.bindString(6, news_link);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor; the _id found there is boxed
        // to the Long key type.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public RssNews readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from six consecutive columns in ordinal order; each text column
        // that is SQL NULL becomes a null field.
        RssNews entity = new RssNews( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // news_title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // news_content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // news_img_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // news_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // news_link
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RssNews entity, int offset) {
        // Fills an existing instance instead, overwriting every field, so a column that is NULL in
        // the row resets its field to null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNews_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNews_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNews_img_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNews_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNews_link(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RssNews entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, which makes it SQLite's rowid, so the rowId returned by the
        // insert is the stored key; it is written back into the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RssNews entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RssNews entity) {
        // Always throws UnsupportedOperationException: with a primitive long id the entity has no
        // unset-key state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
