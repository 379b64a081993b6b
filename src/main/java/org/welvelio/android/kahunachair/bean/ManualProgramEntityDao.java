/*
 * Maps ManualProgramEntity to the twelve-column MANUAL_PROGRAM_ENTITY table for greenDAO and
 * serves the to-many relation from CustomizeUserEntity. Properties, createTable, both bindValues
 * overloads and readEntity share one column order. Cursors use it as 0-based offsets and
 * statements as 1-based parameters. _queryCustomizeUserEntity_ManualPrograms builds a USER_ID
 * query once and keeps it in userIdQuery. On each call it takes a per-thread copy, sets the user
 * id and lists the matching rows.
 */
package org.welvelio.android.kahunachair.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class ManualProgramEntityDao extends AbstractDao<ManualProgramEntity, Long> {

    public static final String TABLENAME = "MANUAL_PROGRAM_ENTITY";

    /**
     * Properties of entity ManualProgramEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is matched against CustomizeUserEntity.id but is not declared as an SQL foreign
         * key, so deleting a user row leaves its program rows in the table.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        /**
         * Declared long rather than int, matching ManualProgramEntity.time.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property BodyPart = new Property(5, int.class, "bodyPart", false, "BODY_PART");
        public final static Property Width = new Property(6, int.class, "width", false, "WIDTH");
        public final static Property Speed = new Property(7, int.class, "speed", false, "SPEED");
        public final static Property AirBagPart = new Property(8, int.class, "airBagPart", false, "AIR_BAG_PART");
        public final static Property AirBagIntensity = new Property(9, int.class, "airBagIntensity", false, "AIR_BAG_INTENSITY");
        public final static Property MovementPosition = new Property(10, int.class, "movementPosition", false, "MOVEMENT_POSITION");
        public final static Property BackPosition = new Property(11, int.class, "backPosition", false, "BACK_POSITION");
    }

    /**
     * Built lazily under the DAO's lock and shared by every caller; each call sets its parameter
     * on a forCurrentThread copy, not on this instance.
     */
    private Query<ManualProgramEntity> userIdQuery;

    public ManualProgramEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing a row id, even after the highest row is deleted;
        // the other two tables use a plain INTEGER PRIMARY KEY instead.
        db.execSQL("CREATE TABLE " + constraint + "\"MANUAL_PROGRAM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"BODY_PART\" INTEGER NOT NULL ," + // 5: bodyPart
                "\"WIDTH\" INTEGER NOT NULL ," + // 6: width
                "\"SPEED\" INTEGER NOT NULL ," + // 7: speed
                "\"AIR_BAG_PART\" INTEGER NOT NULL ," + // 8: airBagPart
                "\"AIR_BAG_INTENSITY\" INTEGER NOT NULL ," + // 9: airBagIntensity
                "\"MOVEMENT_POSITION\" INTEGER NOT NULL ," + // 10: movementPosition
                "\"BACK_POSITION\" INTEGER NOT NULL );"); // 11: backPosition
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MANUAL_PROGRAM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ManualProgramEntity entity) {
        // Clears first so that an absent id or userId binds NULL instead of a value left from an
        // earlier entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id, the insert lets SQLite choose the next AUTOINCREMENT id, which
            // updateKeyAfterInsert then writes back.
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // Parameters 3 to 12 fill columns 2 to 11, all NOT NULL, so int fields that were never set
        // go in as 0.
        stmt.bindLong(3, entity.getPosition());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getBodyPart());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getSpeed());
        stmt.bindLong(9, entity.getAirBagPart());
        stmt.bindLong(10, entity.getAirBagIntensity());
        stmt.bindLong(11, entity.getMovementPosition());
        stmt.bindLong(12, entity.getBackPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ManualProgramEntity entity) {
        // Mirrors the DatabaseStatement overload, so a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        stmt.bindLong(3, entity.getPosition());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getBodyPart());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getSpeed());
        stmt.bindLong(9, entity.getAirBagPart());
        stmt.bindLong(10, entity.getAirBagIntensity());
        stmt.bindLong(11, entity.getMovementPosition());
        stmt.bindLong(12, entity.getBackPosition());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ManualProgramEntity readEntity(Cursor cursor, int offset) {
        // Offsets follow the table order: with offset 0, userId is column 1, time is column 3 and
        // backPosition is column 11.
        ManualProgramEntity entity = new ManualProgramEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.getInt(offset + 2), // position
                cursor.getLong(offset + 3), // time
                cursor.getInt(offset + 4), // type
                cursor.getInt(offset + 5), // bodyPart
                cursor.getInt(offset + 6), // width
                cursor.getInt(offset + 7), // speed
                cursor.getInt(offset + 8), // airBagPart
                cursor.getInt(offset + 9), // airBagIntensity
                cursor.getInt(offset + 10), // movementPosition
                cursor.getInt(offset + 11) // backPosition
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ManualProgramEntity entity, int offset) {
        // Refreshes an existing instance in place with the same mapping as the constructor form;
        // every field here has a setter, so each one is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setBodyPart(cursor.getInt(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setSpeed(cursor.getInt(offset + 7));
        entity.setAirBagPart(cursor.getInt(offset + 8));
        entity.setAirBagIntensity(cursor.getInt(offset + 9));
        entity.setMovementPosition(cursor.getInt(offset + 10));
        entity.setBackPosition(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(ManualProgramEntity entity, long rowId) {
        // Stores the AUTOINCREMENT id SQLite assigned, so hasKey becomes true and later updates
        // target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ManualProgramEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ManualProgramEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "manualPrograms" to-many relationship of CustomizeUserEntity. */
    public List<ManualProgramEntity> _queryCustomizeUserEntity_ManualPrograms(Long userId) {
        // The lock guards only the one-time build, so two first callers cannot both create and
        // store a query.
        synchronized (this) {
            if (userIdQuery == null) {
                QueryBuilder<ManualProgramEntity> queryBuilder = queryBuilder();
                // eq(null) only sets up the USER_ID parameter slot; each call sets the real value
                // below.
                queryBuilder.where(Properties.UserId.eq(null));
                userIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own query instance, so setting parameter 0 here
        // does not affect a query running on another thread.
        Query<ManualProgramEntity> query = userIdQuery.forCurrentThread();
        // A null userId makes the comparison USER_ID = NULL, which matches no rows, so a user
        // without an id gets an empty list.
        query.setParameter(0, userId);
        return query.list();
    }

}
