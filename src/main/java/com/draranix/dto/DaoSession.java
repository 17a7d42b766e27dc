/*
 * Holds one DAO per table for a single session. The constructor clones each DaoConfig from the
 * master's map, gives the clone its own identity scope of the requested type, builds the DAO on it
 * and registers the DAO by entity class so the generic session methods can find it. Because the
 * configs are clones, entity caches belong to each session, and clear() empties only this
 * session's caches. Sessions come from DaoMaster.newSession.
 */
package com.draranix.dto;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs. Their identity scopes are the entity caches that
     * clear() empties.
     */
    private final DaoConfig cCTVListDaoConfig;
    private final DaoConfig cCTVListByTHBDaoConfig;
    private final DaoConfig cityCodeDaoConfig;
    private final DaoConfig floodStationDaoConfig;
    private final DaoConfig mainWeather01DaoConfig;
    private final DaoConfig mainWeather02DaoConfig;
    private final DaoConfig rainStationDaoConfig;
    private final DaoConfig reservoirStationDaoConfig;
    private final DaoConfig rssNewsDaoConfig;
    private final DaoConfig townCodeDaoConfig;
    private final DaoConfig waterStationDaoConfig;

    private final CCTVListDao cCTVListDao;
    private final CCTVListByTHBDao cCTVListByTHBDao;
    private final CityCodeDao cityCodeDao;
    private final FloodStationDao floodStationDao;
    private final MainWeather01Dao mainWeather01Dao;
    private final MainWeather02Dao mainWeather02Dao;
    private final RainStationDao rainStationDao;
    private final ReservoirStationDao reservoirStationDao;
    private final RssNewsDao rssNewsDao;
    private final TownCodeDao townCodeDao;
    private final WaterStationDao waterStationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set next is not shared
        // with other sessions. A DAO class missing from the map throws a NullPointerException
        // here.
        cCTVListDaoConfig = daoConfigMap.get(CCTVListDao.class).clone();
        // With Session scope the config keeps loaded entities by key; with None it keeps none.
        cCTVListDaoConfig.initIdentityScope(type);

        cCTVListByTHBDaoConfig = daoConfigMap.get(CCTVListByTHBDao.class).clone();
        cCTVListByTHBDaoConfig.initIdentityScope(type);

        cityCodeDaoConfig = daoConfigMap.get(CityCodeDao.class).clone();
        cityCodeDaoConfig.initIdentityScope(type);

        floodStationDaoConfig = daoConfigMap.get(FloodStationDao.class).clone();
        floodStationDaoConfig.initIdentityScope(type);

        mainWeather01DaoConfig = daoConfigMap.get(MainWeather01Dao.class).clone();
        mainWeather01DaoConfig.initIdentityScope(type);

        mainWeather02DaoConfig = daoConfigMap.get(MainWeather02Dao.class).clone();
        mainWeather02DaoConfig.initIdentityScope(type);

        rainStationDaoConfig = daoConfigMap.get(RainStationDao.class).clone();
        rainStationDaoConfig.initIdentityScope(type);

        reservoirStationDaoConfig = daoConfigMap.get(ReservoirStationDao.class).clone();
        reservoirStationDaoConfig.initIdentityScope(type);

        rssNewsDaoConfig = daoConfigMap.get(RssNewsDao.class).clone();
        rssNewsDaoConfig.initIdentityScope(type);

        townCodeDaoConfig = daoConfigMap.get(TownCodeDao.class).clone();
        townCodeDaoConfig.initIdentityScope(type);

        waterStationDaoConfig = daoConfigMap.get(WaterStationDao.class).clone();
        waterStationDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each one is handed this
        // session.
        cCTVListDao = new CCTVListDao(cCTVListDaoConfig, this);
        cCTVListByTHBDao = new CCTVListByTHBDao(cCTVListByTHBDaoConfig, this);
        cityCodeDao = new CityCodeDao(cityCodeDaoConfig, this);
        floodStationDao = new FloodStationDao(floodStationDaoConfig, this);
        mainWeather01Dao = new MainWeather01Dao(mainWeather01DaoConfig, this);
        mainWeather02Dao = new MainWeather02Dao(mainWeather02DaoConfig, this);
        rainStationDao = new RainStationDao(rainStationDaoConfig, this);
        reservoirStationDao = new ReservoirStationDao(reservoirStationDaoConfig, this);
        rssNewsDao = new RssNewsDao(rssNewsDaoConfig, this);
        townCodeDao = new TownCodeDao(townCodeDaoConfig, this);
        waterStationDao = new WaterStationDao(waterStationDaoConfig, this);

        // Registering by entity class lets generic session calls, such as insert or load, pick the
        // right DAO from the entity's type.
        registerDao(CCTVList.class, cCTVListDao);
        registerDao(CCTVListByTHB.class, cCTVListByTHBDao);
        registerDao(CityCode.class, cityCodeDao);
        registerDao(FloodStation.class, floodStationDao);
        registerDao(MainWeather01.class, mainWeather01Dao);
        registerDao(MainWeather02.class, mainWeather02Dao);
        registerDao(RainStation.class, rainStationDao);
        registerDao(ReservoirStation.class, reservoirStationDao);
        registerDao(RssNews.class, rssNewsDao);
        registerDao(TownCode.class, townCodeDao);
        registerDao(WaterStation.class, waterStationDao);
    }
    
    /**
     * Empties the identity caches only. Database rows are untouched, and later loads build fresh
     * entity objects from the stored rows.
     */
    public void clear() {
        cCTVListDaoConfig.clearIdentityScope();
        cCTVListByTHBDaoConfig.clearIdentityScope();
        cityCodeDaoConfig.clearIdentityScope();
        floodStationDaoConfig.clearIdentityScope();
        mainWeather01DaoConfig.clearIdentityScope();
        mainWeather02DaoConfig.clearIdentityScope();
        rainStationDaoConfig.clearIdentityScope();
        reservoirStationDaoConfig.clearIdentityScope();
        rssNewsDaoConfig.clearIdentityScope();
        townCodeDaoConfig.clearIdentityScope();
        waterStationDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the whole life of the session.
     */
    public CCTVListDao getCCTVListDao() {
        return cCTVListDao;
    }

    public CCTVListByTHBDao getCCTVListByTHBDao() {
        return cCTVListByTHBDao;
    }

    public CityCodeDao getCityCodeDao() {
        return cityCodeDao;
    }

    public FloodStationDao getFloodStationDao() {
        return floodStationDao;
    }

    public MainWeather01Dao getMainWeather01Dao() {
        return mainWeather01Dao;
    }

    public MainWeather02Dao getMainWeather02Dao() {
        return mainWeather02Dao;
    }

    public RainStationDao getRainStationDao() {
        return rainStationDao;
    }

    public ReservoirStationDao getReservoirStationDao() {
        return reservoirStationDao;
    }

    public RssNewsDao getRssNewsDao() {
        return rssNewsDao;
    }

    public TownCodeDao getTownCodeDao() {
        return townCodeDao;
    }

    public WaterStationDao getWaterStationDao() {
        return waterStationDao;
    }

}
