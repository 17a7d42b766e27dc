/*
 * Central greenDAO schema object. The static create and drop methods walk all eleven DAO tables in
 * the same order. The constructor registers each DAO class so that its DaoConfig lands in
 * daoConfigMap, and newSession hands that map to a DaoSession. OpenHelper passes the schema
 * version to SQLite and calls createAllTables when the database file is first created.
 */
package com.draranix.dto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helper as the database version. Raising it sends an existing database
     * through onUpgrade, which CustomOpenHelper handles by dropping and recreating every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Adding a table needs a matching entry here, in dropAllTables, in the constructor and in
        // DaoSession.
        CCTVListDao.createTable(db, ifNotExists);
        CCTVListByTHBDao.createTable(db, ifNotExists);
        CityCodeDao.createTable(db, ifNotExists);
        FloodStationDao.createTable(db, ifNotExists);
        MainWeather01Dao.createTable(db, ifNotExists);
        MainWeather02Dao.createTable(db, ifNotExists);
        RainStationDao.createTable(db, ifNotExists);
        ReservoirStationDao.createTable(db, ifNotExists);
        RssNewsDao.createTable(db, ifNotExists);
        TownCodeDao.createTable(db, ifNotExists);
        WaterStationDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, missing tables are skipped instead of raising an error.
        CCTVListDao.dropTable(db, ifExists);
        CCTVListByTHBDao.dropTable(db, ifExists);
        CityCodeDao.dropTable(db, ifExists);
        FloodStationDao.dropTable(db, ifExists);
        MainWeather01Dao.dropTable(db, ifExists);
        MainWeather02Dao.dropTable(db, ifExists);
        RainStationDao.dropTable(db, ifExists);
        ReservoirStationDao.dropTable(db, ifExists);
        RssNewsDao.dropTable(db, ifExists);
        TownCodeDao.dropTable(db, ifExists);
        WaterStationDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a platform SQLiteDatabase in greenDAO's Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig for that DAO class. DaoSession looks the configs
        // up by class, so a DAO left out here fails there with a NullPointerException.
        registerDaoClass(CCTVListDao.class);
        registerDaoClass(CCTVListByTHBDao.class);
        registerDaoClass(CityCodeDao.class);
        registerDaoClass(FloodStationDao.class);
        registerDaoClass(MainWeather01Dao.class);
        registerDaoClass(MainWeather02Dao.class);
        registerDaoClass(RainStationDao.class);
        registerDaoClass(ReservoirStationDao.class);
        registerDaoClass(RssNewsDao.class);
        registerDaoClass(TownCodeDao.class);
        registerDaoClass(WaterStationDao.class);
    }

    public DaoSession newSession() {
        // The default session uses Session scope: within one session, loading the same key gives
        // back the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // With IdentityScopeType.None, the session keeps no entity cache and each load creates new
        // objects.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a new database file, so plain CREATE TABLE statements are
            // used.
            createAllTables(db, false);
        }
    }
}
