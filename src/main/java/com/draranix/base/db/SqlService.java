/*
 * Opens the local greenDAO database and exposes one DAO per entity type, all drawn from a single
 * DaoSession. init must run before any getter, because each getter reads daoSession, which stays
 * null until init assigns it. Each call to init opens a new helper and replaces the session, so
 * DAOs fetched earlier keep the old session. setting opens the same file by name through the
 * platform API and compacts it with VACUUM.
 */
package com.draranix.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.draranix.dao.CustomOpenHelper;
import com.draranix.dto.CCTVListByTHBDao;
import com.draranix.dto.CCTVListDao;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.DaoMaster;
import com.draranix.dto.DaoSession;
import com.draranix.dto.FloodStationDao;
import com.draranix.dto.MainWeather01Dao;
import com.draranix.dto.MainWeather02Dao;
import com.draranix.dto.RainStationDao;
import com.draranix.dto.ReservoirStationDao;
import com.draranix.dto.RssNewsDao;
import com.draranix.dto.TownCodeDao;
import com.draranix.dto.WaterStationDao;

import org.greenrobot.greendao.database.Database;

public class SqlService {
	
	/**
	 * Shared by init and setting so both work on the same database file.
	 */
	private static final String DB_NAME = "WaterSituation_local.db";
	private DaoSession daoSession;

	public void init(Context ctx) {
		Database db = new CustomOpenHelper(ctx, DB_NAME).getWritableDb();
		daoSession = new DaoMaster(db).newSession();
	}
	public void setting(Context ctx){
		// Mode 0 is Context.MODE_PRIVATE, and a null factory uses the default cursor factory.
		SQLiteDatabase sql = ctx.openOrCreateDatabase(DB_NAME, 0, null);
		// VACUUM rebuilds the file to reclaim free pages, and SQLite refuses it inside an open
		// transaction.
		sql.execSQL("VACUUM;");
		sql.close();
	}

	public CityCodeDao getCityCodeDao() {
		return daoSession.getCityCodeDao();
	}
	public TownCodeDao getTownCodeDao() {
		return daoSession.getTownCodeDao();
	}

	public RssNewsDao getRssNewsDao() {
		return daoSession.getRssNewsDao();
	}

	public CCTVListDao getCCTVListDao() {
		return daoSession.getCCTVListDao();
	}

	public RainStationDao getRainStationDao() {
		return daoSession.getRainStationDao();
	}

	public WaterStationDao getWaterStationDao() {
		return daoSession.getWaterStationDao();
	}

	public ReservoirStationDao getReservoirStationDao() {
		return daoSession.getReservoirStationDao();
	}

	public CCTVListByTHBDao getCCTVListByTHBDao() {
		return daoSession.getCCTVListByTHBDao();
	}

    public FloodStationDao getFloodStationDao() {
        return daoSession.getFloodStationDao();
    }

    public MainWeather01Dao getMainWeather01Dao(){
    	return daoSession.getMainWeather01Dao();
	}

    public MainWeather02Dao getMainWeather02Dao(){
		return daoSession.getMainWeather02Dao();
	}
}
