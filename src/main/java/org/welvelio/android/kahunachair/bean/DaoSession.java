/*
 * Builds one set of DAOs that share a database and an identity scope type. The constructor clones
 * each DaoConfig from the DaoMaster map and gives it its own identity scope, so this session's
 * cached entities stay apart from other sessions. It then creates the three DAOs with this session
 * and registers each one under its entity class. Entities attached by CustomizeUserEntityDao keep
 * this session and call getManualProgramEntityDao through it.
 */
package org.welvelio.android.kahunachair.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of this schema for one session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chairPositionEntityDaoConfig;
    private final DaoConfig customizeUserEntityDaoConfig;
    private final DaoConfig manualProgramEntityDaoConfig;

    private final ChairPositionEntityDao chairPositionEntityDao;
    private final CustomizeUserEntityDao customizeUserEntityDao;
    private final ManualProgramEntityDao manualProgramEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap.get returns null for a DAO class that was never registered, and clone would
        // then throw; DaoMaster's constructor registers all three.
        chairPositionEntityDaoConfig = daoConfigMap.get(ChairPositionEntityDao.class).clone();
        chairPositionEntityDaoConfig.initIdentityScope(type);

        customizeUserEntityDaoConfig = daoConfigMap.get(CustomizeUserEntityDao.class).clone();
        customizeUserEntityDaoConfig.initIdentityScope(type);

        manualProgramEntityDaoConfig = daoConfigMap.get(ManualProgramEntityDao.class).clone();
        manualProgramEntityDaoConfig.initIdentityScope(type);

        // The DAOs are created after their configs are scoped, because each DAO receives its
        // config at construction.
        chairPositionEntityDao = new ChairPositionEntityDao(chairPositionEntityDaoConfig, this);
        customizeUserEntityDao = new CustomizeUserEntityDao(customizeUserEntityDaoConfig, this);
        manualProgramEntityDao = new ManualProgramEntityDao(manualProgramEntityDaoConfig, this);

        registerDao(ChairPositionEntity.class, chairPositionEntityDao);
        registerDao(CustomizeUserEntity.class, customizeUserEntityDao);
        registerDao(ManualProgramEntity.class, manualProgramEntityDao);
    }

    public CustomizeUserEntityDao getCustomizeUserEntityDao() {
        return customizeUserEntityDao;
    }

    public ManualProgramEntityDao getManualProgramEntityDao() {
        return manualProgramEntityDao;
    }

}
