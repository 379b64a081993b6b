package org.welvelio.android.kahunachair.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.a.a.b_2;

public class DaoMaster extends b_2 {
    /**
     * Passed to every open helper. DevOpenHelper's upgrade path drops and recreates all tables, so
     * all stored rows are lost on a version change there.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.a.a.a.a db, boolean ifNotExists) {
        ChairPositionEntityDao.createTable(db, ifNotExists);
        CustomizeUserEntityDao.createTable(db, ifNotExists);
        ManualProgramEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.a.a.a.a db, boolean ifExists) {
        ChairPositionEntityDao.dropTable(db, ifExists);
        CustomizeUserEntityDao.dropTable(db, ifExists);
        ManualProgramEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends org.a.a.a.b {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.a.a.a.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means there is no IF NOT EXISTS, so this fails if any table is already
            // present.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void a(org.a.a.a.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a missing table from aborting the drop. All data is discarded before
            // the tables are recreated.
            dropAllTables(db, true);
            a(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new org.a.a.a.d(db));
    }

    public DaoMaster(org.a.a.a.a db) {
        super(db, SCHEMA_VERSION);
        // Every DAO class registered here is also looked up by class in DaoSession. Adding one
        // here without adding it there, or the reverse, breaks session setup.
        a(ChairPositionEntityDao.class);
        a(CustomizeUserEntityDao.class);
        a(ManualProgramEntityDao.class);
    }

    public DaoSession newSession(org.a.a.b.d type) {
        return new DaoSession(a, type, c_3);
    }

}
