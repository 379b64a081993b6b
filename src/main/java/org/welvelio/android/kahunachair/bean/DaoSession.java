package org.welvelio.android.kahunachair.bean;

import java.util.Map;

import org.a.a.c.a;
import org.a.a.c_2;

/**
 * Holds the DAOs of this schema for one session.
 */
public class DaoSession extends c_2 {

    private final a chairPositionEntityDaoConfig;
    private final a customizeUserEntityDaoConfig;
    private final a manualProgramEntityDaoConfig;

    private final ChairPositionEntityDao chairPositionEntityDao;
    private final CustomizeUserEntityDao customizeUserEntityDao;
    private final ManualProgramEntityDao manualProgramEntityDao;

    public DaoSession(org.a.a.a.a db, org.a.a.b.d type, Map<Class<? extends org.a.a.a_2<?, ?>>, a>
            daoConfigMap) {
        super(db);

        // If a DAO class is missing from daoConfigMap, get returns null and this line throws
        // NullPointerException.
        chairPositionEntityDaoConfig = daoConfigMap.get(ChairPositionEntityDao.class).a();
        chairPositionEntityDaoConfig.a(type);

        customizeUserEntityDaoConfig = daoConfigMap.get(CustomizeUserEntityDao.class).a();
        customizeUserEntityDaoConfig.a(type);

        manualProgramEntityDaoConfig = daoConfigMap.get(ManualProgramEntityDao.class).a();
        manualProgramEntityDaoConfig.a(type);

        // Each DAO receives this session. CustomizeUserEntityDao keeps it and passes it to the
        // entities it attaches.
        chairPositionEntityDao = new ChairPositionEntityDao(chairPositionEntityDaoConfig, this);
        customizeUserEntityDao = new CustomizeUserEntityDao(customizeUserEntityDaoConfig, this);
        manualProgramEntityDao = new ManualProgramEntityDao(manualProgramEntityDaoConfig, this);

        a(ChairPositionEntity.class, chairPositionEntityDao);
        a(CustomizeUserEntity.class, customizeUserEntityDao);
        a(ManualProgramEntity.class, manualProgramEntityDao);
    }

    public CustomizeUserEntityDao getCustomizeUserEntityDao() {
        return customizeUserEntityDao;
    }

    public ManualProgramEntityDao getManualProgramEntityDao() {
        return manualProgramEntityDao;
    }

}
