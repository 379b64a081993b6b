package org.welvelio.android.kahunachair.payload;

/**
 * Describes one command in one of three forms: raw data, a list of bit items, or a size/offset
 * with tip and desc digit strings. next chains further builders.
 */
public class PayloadBuilder {

    private boolean enabled = false;

    private int size;
    private int offset;
    private String label;
    private String desc;
    private String tip;
    private String title;
    private byte[]data;

    private Float scale;
    private CharSequence content;
    private int flags;

    private BitItem[] items;

    private PayloadBuilder next;

    public String getLabel() {
        return label;
    }

    public PayloadBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public PayloadBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public int getSize() {
        return size;
    }

    public PayloadBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PayloadBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public PayloadBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTip() {
        return tip;
    }

    public PayloadBuilder setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public PayloadBuilder setOffsetAndLabel(int offset, String title, String label) {
        return setOffset(offset).setTitle(title).setLabel(label);
    }

    /**
     * tip and desc are the digit strings that buildBytes(PayloadBuilder) passes to sumPowersOfTwo.
     */
    public PayloadBuilder setSizeAndDesc(int size, String tip, String desc) {
        return setSize(size).setTip(tip).setDesc(desc);
    }

    public byte[] getData() {
        return data;
    }

    public int getFlags() {
        return flags;
    }

    public PayloadBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public CharSequence getContent() {
        return content;
    }

    public PayloadBuilder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public Float getScale() {
        return scale;
    }

    public PayloadBuilder setScale(Float scale) {
        this.scale = scale;
        return this;
    }

    public PayloadBuilder getNext() {
        return next;
    }

    public PayloadBuilder setNext(PayloadBuilder next) {
        this.next = next;
        return this;
    }

    public BitItem[] getItems() {
        return items;
    }

    /**
     * An empty array is rejected. Null is accepted and clears the items, so
     * buildBytes(PayloadBuilder) falls back to size, tip and desc.
     */
    public PayloadBuilder setItems(BitItem... items) {
        if (items != null && items.length == 0) {
            throw new NullPointerException("发送数据至少包含一个");
        }
        this.items = items;
        return this;
    }


    /**
     * One bit group in a frame. index is the byte position, name holds bit-position digits 0 to 7,
     * and value holds one digit per position, where 0 leaves that bit clear.
     */
    public static class BitItem {
        private int index;
        private String name, value;
        private boolean flag = false;

        public BitItem(int index, String name, String value) {
            this.index = index;
            this.name = name;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

}
