/*
 * Holds one row of a manual program list. The row has the owning user's id, an int position, a
 * long time, and int settings: type, bodyPart, width, speed, airBagPart, airBagIntensity,
 * movementPosition and backPosition. ManualProgramEntityDao builds it through the twelve-argument
 * constructor and writes it through the getters. CustomizeUserEntity.getManualPrograms loads the
 * rows whose userId matches the user's id.
 */
package org.welvelio.android.kahunachair.bean;

public class ManualProgramEntity {
    private Long id;

    /**
     * Matched against CustomizeUserEntity.id; a row with a null userId is never returned by
     * getManualPrograms, because USER_ID = ? is never true for NULL.
     */
    private Long userId;

    private int position;

    /**
     * 运行时长
     */
    private long time;

    /**
     * Stored as INTEGER NOT NULL like every int field here, so a value that was never set is saved
     * as 0.
     */
    private int type;
    /**
     * 按摩部位
     */
    private int bodyPart;
    /**
     * 宽度
     */
    private int width;
    /**
     * 速度
     */
    private int speed;
    /**
     * 气囊部位
     */
    private int airBagPart;
    /**
     * 气囊强度
     */
    private int airBagIntensity;
    /**
     * 行动位置
     */
    private int movementPosition;
    /**
     * 靠背移动
     */
    private int backPosition;

    /**
     * Argument order matches the cursor offsets 0 to 11 that ManualProgramEntityDao.readEntity
     * reads.
     */
    public ManualProgramEntity(Long id, Long userId, int position, long time,
                               int type, int bodyPart, int width, int speed, int airBagPart,
                               int airBagIntensity, int movementPosition, int backPosition) {
        this.id = id;
        this.userId = userId;
        this.position = position;
        this.time = time;
        this.type = type;
        this.bodyPart = bodyPart;
        this.width = width;
        this.speed = speed;
        this.airBagPart = airBagPart;
        this.airBagIntensity = airBagIntensity;
        this.movementPosition = movementPosition;
        this.backPosition = backPosition;
    }

    public ManualProgramEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A long, unlike CustomizeUserEntity.time; the DAO binds it with bindLong and reads it with
     * getLong, so values beyond the int range are kept.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBodyPart() {
        return this.bodyPart;
    }

    public void setBodyPart(int bodyPart) {
        this.bodyPart = bodyPart;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAirBagPart() {
        return this.airBagPart;
    }

    public void setAirBagPart(int airBagPart) {
        this.airBagPart = airBagPart;
    }

    public int getAirBagIntensity() {
        return this.airBagIntensity;
    }

    public void setAirBagIntensity(int airBagIntensity) {
        this.airBagIntensity = airBagIntensity;
    }

    public int getMovementPosition() {
        return this.movementPosition;
    }

    public void setMovementPosition(int movementPosition) {
        this.movementPosition = movementPosition;
    }

    public int getBackPosition() {
        return this.backPosition;
    }

    public void setBackPosition(int backPosition) {
        this.backPosition = backPosition;
    }

}
