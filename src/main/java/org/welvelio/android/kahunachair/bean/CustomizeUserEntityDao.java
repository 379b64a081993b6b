/*
 * Maps CustomizeUserEntity to the thirteen-column CUSTOMIZE_USER_ENTITY table for greenDAO.
 * Properties, createTable, both bindValues overloads and readEntity share one column order.
 * Statements use it as 1-based parameters and cursors as 0-based offsets from a given start, so a
 * new column must go in the same place in all of them. Unlike the other two DAOs, this one keeps
 * its DaoSession and passes it to each entity it attaches. That session is what lets the entity
 * load its manual programs lazily.
 */
package org.welvelio.android.kahunachair.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CustomizeUserEntityDao extends AbstractDao<CustomizeUserEntity, Long> {

    public static final String TABLENAME = "CUSTOMIZE_USER_ENTITY";

    /**
     * Properties of entity CustomizeUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column index. ChairPositionId at 5 is a nullable
         * Long, while the int and boolean properties map to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enabled = new Property(1, boolean.class, "enabled", false, "ENABLED");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Model = new Property(3, int.class, "model", false, "MODEL");
        public final static Property Time = new Property(4, int.class, "time", false, "TIME");
        public final static Property ChairPositionId = new Property(5, Long.class, "chairPositionId", false, "CHAIR_POSITION_ID");
        public final static Property HeatingTherapy = new Property(6, int.class, "heatingTherapy", false, "HEATING_THERAPY");
        public final static Property FootRollerSpeed = new Property(7, int.class, "footRollerSpeed", false, "FOOT_ROLLER_SPEED");
        public final static Property AutoWidth = new Property(8, int.class, "autoWidth", false, "AUTO_WIDTH");
        public final static Property AutoSpeed = new Property(9, int.class, "autoSpeed", false, "AUTO_SPEED");
        public final static Property AutoAirBagPart = new Property(10, int.class, "autoAirBagPart", false, "AUTO_AIR_BAG_PART");
        public final static Property AutoAirBagIntensity = new Property(11, int.class, "autoAirBagIntensity", false, "AUTO_AIR_BAG_INTENSITY");
        public final static Property AutoType = new Property(12, int.class, "autoType", false, "AUTO_TYPE");
    }

    /**
     * Kept so attachEntity can pass the session to each entity; AbstractDao also receives it
     * through super.
     */
    private DaoSession daoSession;


    public CustomizeUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields become INTEGER NOT NULL, and the only columns that may hold NULL are
        // _id, NAME and CHAIR_POSITION_ID. The boolean enabled is stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMIZE_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENABLED\" INTEGER NOT NULL ," + // 1: enabled
                "\"NAME\" TEXT," + // 2: name
                "\"MODEL\" INTEGER NOT NULL ," + // 3: model
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"CHAIR_POSITION_ID\" INTEGER," + // 5: chairPositionId
                "\"HEATING_THERAPY\" INTEGER NOT NULL ," + // 6: heatingTherapy
                "\"FOOT_ROLLER_SPEED\" INTEGER NOT NULL ," + // 7: footRollerSpeed
                "\"AUTO_WIDTH\" INTEGER NOT NULL ," + // 8: autoWidth
                "\"AUTO_SPEED\" INTEGER NOT NULL ," + // 9: autoSpeed
                "\"AUTO_AIR_BAG_PART\" INTEGER NOT NULL ," + // 10: autoAirBagPart
                "\"AUTO_AIR_BAG_INTENSITY\" INTEGER NOT NULL ," + // 11: autoAirBagIntensity
                "\"AUTO_TYPE\" INTEGER NOT NULL );"); // 12: autoType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMIZE_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomizeUserEntity entity) {
        // clearBindings matters when the statement object is reused: a null id, name or
        // chairPositionId is skipped below and would otherwise keep the previous entity's value
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Parameter n fills column n - 1, so the id goes to parameter 1 and autoType to parameter
        // 13.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true is written as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(2, entity.getEnabled() ? 1L : 0L);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getModel());
        stmt.bindLong(5, entity.getTime());

        Long chairPositionId = entity.getChairPositionId();
        if (chairPositionId != null) {
            stmt.bindLong(6, chairPositionId);
        }
        stmt.bindLong(7, entity.getHeatingTherapy());
        stmt.bindLong(8, entity.getFootRollerSpeed());
        stmt.bindLong(9, entity.getAutoWidth());
        stmt.bindLong(10, entity.getAutoSpeed());
        stmt.bindLong(11, entity.getAutoAirBagPart());
        stmt.bindLong(12, entity.getAutoAirBagIntensity());
        stmt.bindLong(13, entity.getAutoType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomizeUserEntity entity) {
        // Same bindings as the DatabaseStatement overload above, and the two must stay in step
        // when a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEnabled() ? 1L : 0L);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getModel());
        stmt.bindLong(5, entity.getTime());

        Long chairPositionId = entity.getChairPositionId();
        if (chairPositionId != null) {
            stmt.bindLong(6, chairPositionId);
        }
        stmt.bindLong(7, entity.getHeatingTherapy());
        stmt.bindLong(8, entity.getFootRollerSpeed());
        stmt.bindLong(9, entity.getAutoWidth());
        stmt.bindLong(10, entity.getAutoSpeed());
        stmt.bindLong(11, entity.getAutoAirBagPart());
        stmt.bindLong(12, entity.getAutoAirBagIntensity());
        stmt.bindLong(13, entity.getAutoType());
    }

    @Override
    protected final void attachEntity(CustomizeUserEntity entity) {
        // super.attachEntity runs first, then the entity receives this DAO's session. Without the
        // session, getManualPrograms throws.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key sits at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomizeUserEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, name comes from column 2 and autoType from column 12; with offset 13 they
        // would come from columns 15 and 25.
        CustomizeUserEntity entity = new CustomizeUserEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // enabled
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.getInt(offset + 3), // model
                cursor.getInt(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // chairPositionId
                cursor.getInt(offset + 6), // heatingTherapy
                cursor.getInt(offset + 7), // footRollerSpeed
                cursor.getInt(offset + 8), // autoWidth
                cursor.getInt(offset + 9), // autoSpeed
                cursor.getInt(offset + 10), // autoAirBagPart
                cursor.getInt(offset + 11), // autoAirBagIntensity
                cursor.getInt(offset + 12) // autoType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomizeUserEntity entity, int offset) {
        // Same columns as above; chairPositionId has no setter, so it keeps its value here.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnabled(cursor.getShort(offset + 1) != 0);
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel(cursor.getInt(offset + 3));
        entity.setTime(cursor.getInt(offset + 4));
        entity.setHeatingTherapy(cursor.getInt(offset + 6));
        entity.setFootRollerSpeed(cursor.getInt(offset + 7));
        entity.setAutoWidth(cursor.getInt(offset + 8));
        entity.setAutoSpeed(cursor.getInt(offset + 9));
        entity.setAutoAirBagPart(cursor.getInt(offset + 10));
        entity.setAutoAirBagIntensity(cursor.getInt(offset + 11));
        entity.setAutoType(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(CustomizeUserEntity entity, long rowId) {
        // Stores the assigned row id on the entity; later updates and deletes find the row by this
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomizeUserEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomizeUserEntity entity) {
        // A null id counts as having no key; the entity itself must be non-null here, unlike in
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
