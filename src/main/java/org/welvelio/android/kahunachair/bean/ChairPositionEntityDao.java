package org.welvelio.android.kahunachair.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.c.a;
import org.a.a.g;

/**
 * Maps ChairPositionEntity to a one-column table keyed by _id. The column order is shared by
 * Properties, createTable, both binders and readEntity.
 */
public class ChairPositionEntityDao extends org.a.a.a_2<ChairPositionEntity, Long> {

    public static final String TABLENAME = "CHAIR_POSITION_ENTITY";

    /**
     * Properties of entity ChairPositionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 must match the position of _id in createTable and in readEntity. Bind positions
         * are this index plus one.
         */
        public final static g Id = new g(0, Long.class, "id", true, "_id");
    }

    public ChairPositionEntityDao(a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.a.a.a.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite stores it as the rowid. A NULL written there gets
        // a new rowid.
        db.a("CREATE TABLE " + constraint + "\"CHAIR_POSITION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.a.a.a.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAIR_POSITION_ENTITY\"";
        db.a(sql);
    }

    @Override
    protected final void a(org.a.a.a.c stmt, ChairPositionEntity entity) {
        // Mirrors the SQLiteStatement binder below with the same positions, so keep both in step.
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, ChairPositionEntity entity) {
        // Bindings are cleared first. Otherwise, if the statement is reused, a null id would keep
        // the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // Checked with isNull so a NULL key comes back as null rather than a number. offset lets
        // the key be read from a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    public ChairPositionEntity readEntity(Cursor cursor, int offset) {
        ChairPositionEntity entity = new ChairPositionEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public ChairPositionEntity a(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    @Override
    protected final Long a(ChairPositionEntity entity, long rowId) {
        // The entity's id is overwritten with rowId even if it already had one.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(ChairPositionEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long g(ChairPositionEntity entity) {
        return getKey(entity);
    }

    public boolean hasKey(ChairPositionEntity entity) {
        // Unlike getKey, this throws NullPointerException on a null entity.
        return entity.getId() != null;
    }

    @Override
    public boolean h(ChairPositionEntity entity) {
        return hasKey(entity);
    }

    @Override
    protected final boolean i() {
        return true;
    }

}
