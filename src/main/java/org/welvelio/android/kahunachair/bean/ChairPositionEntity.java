/*
 * Holds a single nullable Long id, which ChairPositionEntityDao stores as the primary key of a
 * one-column table.
 */
package org.welvelio.android.kahunachair.bean;

public class ChairPositionEntity {

    /**
     * 椅子位置
     */
    private Long id;

    public ChairPositionEntity(Long id) {
        this.id = id;
    }

    public ChairPositionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


}
