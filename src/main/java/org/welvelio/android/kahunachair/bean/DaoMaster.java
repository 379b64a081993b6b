/*
 * Ties the three DAOs of schema version 1 to one database. The constructor registers each DAO
 * class so the base class can build its configuration, and newSession turns those configurations
 * into a DaoSession. The static helpers create or drop all three tables in a fixed order. The
 * nested open helpers call them when Android first creates the database, or when DevOpenHelper
 * sees a version change.
 */
package org.welvelio.android.kahunachair.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it triggers onUpgrade, which in
     * DevOpenHelper drops every table along with its data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChairPositionEntityDao.createTable(db, ifNotExists);
        CustomizeUserEntityDao.createTable(db, ifNotExists);
        ManualProgramEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChairPositionEntityDao.dropTable(db, ifExists);
        CustomizeUserEntityDao.dropTable(db, ifExists);
        ManualProgramEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means no IF NOT EXISTS, because Android calls onCreate only for a newly
            // created database with no tables yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a missing table from stopping the upgrade; onCreate then recreates
            // all three tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChairPositionEntityDao.class);
        registerDaoClass(CustomizeUserEntityDao.class);
        registerDaoClass(ManualProgramEntityDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope makes loads of the same key within this session return the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
