/*
 * Holds one stored user setting: a name, an enabled flag, int fields such as model, time,
 * heatingTherapy, footRollerSpeed and the auto options, and an optional chairPositionId. greenDAO
 * fills it through the thirteen-argument constructor, whose argument order matches the
 * CUSTOMIZE_USER_ENTITY columns. It also hands the entity a DaoSession through attach.
 * getManualPrograms then uses that session to load, once, the ManualProgramEntity rows whose
 * userId equals this entity's id.
 */
package org.welvelio.android.kahunachair.bean;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class CustomizeUserEntity {

    /**
     * id 主键
     */
    private Long id;
    /**
     * 是否启用
     */
    private boolean enabled;

    /**
     * 名称
     */
    private String name;

    private int model;

    /**
     * 疗程时间
     */
    private int time;

    /**
     * Nullable and without a setter, so only the full constructor sets it; CustomizeUserEntityDao
     * stores it in CHAIR_POSITION_ID and leaves that column NULL when it is null.
     */
    private Long chairPositionId;

    private int heatingTherapy;

    private int footRollerSpeed;

    /**
     * 肩部宽度
     */
    private int autoWidth;
    /**
     * 自定义模式的速度
     */
    private int autoSpeed;
    /**
     * 气囊部位
     */
    private int autoAirBagPart;
    /**
     * 气囊强度
     */
    private int autoAirBagIntensity;
    /**
     * 自定义模式的按摩类型
     */
    private int autoType;

    /**
     * Cached to-many list: it stays null until getManualPrograms first loads it, and later calls
     * return the same list even if rows change in the database.
     */
    private List<ManualProgramEntity> manualPrograms;

    /**
     * Set by attach and marked transient, so it is not part of the entity's serialized state;
     * while it is null, getManualPrograms throws.
     */
    private transient DaoSession daoSession;

    private transient CustomizeUserEntityDao myDao;

    /**
     * Argument order matches the cursor offsets 0 to 12 that CustomizeUserEntityDao.readEntity
     * reads.
     */
    public CustomizeUserEntity(Long id, boolean enabled, String name, int model,
            int time, Long chairPositionId, int heatingTherapy,
            int footRollerSpeed, int autoWidth, int autoSpeed, int autoAirBagPart,
            int autoAirBagIntensity, int autoType) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.model = model;
        this.time = time;
        this.chairPositionId = chairPositionId;
        this.heatingTherapy = heatingTherapy;
        this.footRollerSpeed = footRollerSpeed;
        this.autoWidth = autoWidth;
        this.autoSpeed = autoSpeed;
        this.autoAirBagPart = autoAirBagPart;
        this.autoAirBagIntensity = autoAirBagIntensity;
        this.autoType = autoType;
    }

    public CustomizeUserEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getModel() {
        return this.model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getTime() {
        return this.time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public Long getChairPositionId() {
        return this.chairPositionId;
    }

    public int getHeatingTherapy() {
        return this.heatingTherapy;
    }

    public void setHeatingTherapy(int heatingTherapy) {
        this.heatingTherapy = heatingTherapy;
    }

    public int getFootRollerSpeed() {
        return this.footRollerSpeed;
    }

    public void setFootRollerSpeed(int footRollerSpeed) {
        this.footRollerSpeed = footRollerSpeed;
    }

    public int getAutoWidth() {
        return this.autoWidth;
    }

    public void setAutoWidth(int autoWidth) {
        this.autoWidth = autoWidth;
    }

    public int getAutoSpeed() {
        return this.autoSpeed;
    }

    public void setAutoSpeed(int autoSpeed) {
        this.autoSpeed = autoSpeed;
    }

    public int getAutoAirBagPart() {
        return this.autoAirBagPart;
    }

    public void setAutoAirBagPart(int autoAirBagPart) {
        this.autoAirBagPart = autoAirBagPart;
    }

    public int getAutoAirBagIntensity() {
        return this.autoAirBagIntensity;
    }

    public void setAutoAirBagIntensity(int autoAirBagIntensity) {
        this.autoAirBagIntensity = autoAirBagIntensity;
    }

    public int getAutoType() {
        return this.autoType;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    /**
     * To-many relationship, resolved on first access.
     */
    public List<ManualProgramEntity> getManualPrograms() {
        // The database read happens outside the lock, so two threads may both query; the
        // synchronized check below keeps only the first list.
        if (manualPrograms == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached when attach was never called, or was called with null, before the list
                // is first needed.
                throw new DaoException("Entity is detached from DAO context");
            }
            ManualProgramEntityDao targetDao = daoSession.getManualProgramEntityDao();
            List<ManualProgramEntity> manualProgramsNew = targetDao
                    ._queryCustomizeUserEntity_ManualPrograms(id);
            synchronized (this) {
                if (manualPrograms == null) {
                    manualPrograms = manualProgramsNew;
                }
            }
        }
        return manualPrograms;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession dao) {
        // Passing null clears both the session and myDao, which detaches the entity.
        this.daoSession = dao;
        myDao = dao != null ? dao.getCustomizeUserEntityDao() : null;
    }

}
