/*
 * Lazily opened greenDAO database with static accessors for the user table and the manual program
 * table. getDaoMaster opens "app.db" and creates any missing tables. getDaoSession builds one
 * session without an identity cache on top of it, and every load and save helper goes through that
 * session. loadUsers seeds seven users with four empty program slots each whenever the user table
 * does not hold exactly seven rows.
 */
package org.welvelio.android.kahunachair.device;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.welvelio.android.kahunachair.MyApplication;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntityDao;
import org.welvelio.android.kahunachair.bean.DaoMaster;
import org.welvelio.android.kahunachair.bean.DaoSession;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.bean.ManualProgramEntityDao;
import org.welvelio.android.kahunachair.setting.Interval;
import org.welvelio.android.kahunachair.setting.Technique;

public class DatabaseManager {
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getAppContext(), "app.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
            // The true flag creates tables only if they do not exist, so existing data survives
            // reopening.
            DaoMaster.createAllTables(daoMaster.getDatabase(), true);
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            // IdentityScopeType.None means every load returns new entity objects rather than
            // cached ones.
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    /**
     * Keeps exactly seven users, ids 1 to 7. Any other count calls deleteAll() and reseeds. Any
     * exception yields an empty list, which callers cannot tell apart from no data.
     */
    public static List<CustomizeUserEntity> loadUsers() {
        List<CustomizeUserEntity> list;
        try {
            CustomizeUserEntityDao daoUser = getDaoSession().getCustomizeUserEntityDao();
            ManualProgramEntityDao daoProgram = getDaoSession().getManualProgramEntityDao();//这个是自定义表
            list = daoUser.loadAll();
            if (list != null && list.size() != 7) {
                // Only the user table is cleared here; program rows are overwritten below because
                // their ids repeat.
                daoUser.deleteAll();
                list = null;
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            if (list.size() == 0) {//说明表中都没数据
                CustomizeUserEntity en;
                ManualProgramEntity manualProgramEntity;
                for (int i = 1; i <= 7; i++) {
                    en = new CustomizeUserEntity();
                    en.setId(Long.valueOf(i));
                    for (int j = 0; j < 4; j++) {
                        manualProgramEntity = new ManualProgramEntity();
                        manualProgramEntity.setUserId(en.getId());
                        // A program id joins the user id and slot as text, so user 3 slot 2 gives
                        // 32. Ids stay distinct for users 1 to 7 and slots 0 to 3.
                        manualProgramEntity.setId(Long.parseLong(en.getId() + "" + j));
                        manualProgramEntity.setPosition(j);
                        manualProgramEntity.setType(Technique.NULLSAVE.value);//保存为空的时候
                        manualProgramEntity.setTime(Interval.MIN_0.value);//时间是0分钟
                        // Each slot is written in its own transaction. Insert-or-replace lets
                        // reseeding overwrite rows left from an earlier run.
                        daoProgram.insertOrReplaceInTx(new ManualProgramEntity[]{manualProgramEntity});
                    }
                    en.setEnabled(false);
                    daoUser.insert(en);
                }
                // Reloaded so the returned list holds the rows as stored.
                list = daoUser.loadAll();
            }
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static CustomizeUserEntity loadUser(long userId) {
        CustomizeUserEntity entity = null;
        try {
            CustomizeUserEntityDao daoUser = getDaoSession().getCustomizeUserEntityDao();
            entity = daoUser.load(Long.valueOf(userId));
        } catch (Exception e) {
        }
        return entity;
    }

    public static void saveEntity(Object entity) {
        if (entity == null) {
            return;
        }
        if (entity instanceof CustomizeUserEntity) {
            CustomizeUserEntityDao daoUser = getDaoSession().getCustomizeUserEntityDao();
            // greenDAO save inserts when the entity has no key and updates otherwise. Objects of
            // other types are ignored.
            daoUser.save((CustomizeUserEntity) entity);
        } else if (entity instanceof ManualProgramEntity) {
            ManualProgramEntityDao daoProgram = getDaoSession().getManualProgramEntityDao();
            daoProgram.save((ManualProgramEntity) entity);
        }
    }

    public static void insertProgramEntries(List<ManualProgramEntity> entries) {
        ManualProgramEntityDao daoProgram = getDaoSession().getManualProgramEntityDao();
        // All entries are written in one transaction, replacing rows that have the same id.
        daoProgram.insertOrReplaceInTx(entries);
    }

    public static void printDbStatus() {
        getDaoSession().getCustomizeUserEntityDao().loadAll();
        getDaoSession().getManualProgramEntityDao().loadAll();
        Log.d("aaaa", "getDbDataTest: ");
    }
}
