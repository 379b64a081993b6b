/*
 * Fluent holder for one command, read by PayloadUtils.buildBytes(PayloadBuilder) to produce the
 * frame that is sent. Every setter returns the same builder, so calls can be chained. The state
 * fields, scale, content and flags are only stored and returned here. buildBytes reads only data,
 * items and the command offset, positions and values.
 */
package org.welvelio.android.kahunachair.payload;

/**
 * Describes one command in one of three forms: raw data, a list of bit items, or an offset with
 * position and value digit strings. next chains further builders.
 */
public class PayloadBuilder {

    private boolean enabled = false;

    /**
     * Index of the byte in the 32-byte frame that the command value overwrites. buildBytes needs
     * it to be 0 to 31.
     */
    private int commandOffset;
    private int stateOffset;
    private String stateValues;
    private String commandValues;
    /**
     * commandPositions holds bit numbers as digits, and commandValues holds the matching 0 or 1
     * digits. For example, positions "03" with values "11" give 1 + 8 = 9.
     */
    private String commandPositions;
    private String statePositions;
    /**
     * When this is non-null, buildBytes returns this array itself, not a copy.
     */
    private byte[]data;

    private Float scale;
    private CharSequence content;
    private int flags;

    private BitItem[] items;

    /**
     * Link to another builder. This class only stores it, and buildBytes(PayloadBuilder) does not
     * follow it.
     */
    private PayloadBuilder next;

    public String getStateValues() {
        return stateValues;
    }

    public PayloadBuilder setStateValues(String stateValues) {
        this.stateValues = stateValues;
        return this;
    }

    public int getStateOffset() {
        return stateOffset;
    }

    public PayloadBuilder setStateOffset(int stateOffset) {
        this.stateOffset = stateOffset;
        return this;
    }

    public int getCommandOffset() {
        return commandOffset;
    }

    public PayloadBuilder setCommandOffset(int commandOffset) {
        this.commandOffset = commandOffset;
        return this;
    }

    public String getCommandValues() {
        return commandValues;
    }

    public PayloadBuilder setCommandValues(String commandValues) {
        this.commandValues = commandValues;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getStatePositions() {
        return statePositions;
    }

    public PayloadBuilder setStatePositions(String statePositions) {
        this.statePositions = statePositions;
        return this;
    }

    public String getCommandPositions() {
        return commandPositions;
    }

    public PayloadBuilder setCommandPositions(String commandPositions) {
        this.commandPositions = commandPositions;
        return this;
    }

    /**
     * The status bits that show this command selected: byte offset, bit positions and their values.
     */
    public PayloadBuilder setState(int offset, String positions, String values) {
        return setStateOffset(offset).setStatePositions(positions).setStateValues(values);
    }

    /**
     * positions and values are the digit strings that buildBytes(PayloadBuilder) passes to
     * sumPowersOfTwo.
     */
    public PayloadBuilder setCommand(int offset, String positions, String values) {
        return setCommandOffset(offset).setCommandPositions(positions).setCommandValues(values);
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
     * buildBytes(PayloadBuilder) falls back to commandOffset, commandPositions and commandValues.
     */
    public PayloadBuilder setItems(BitItem... items) {
        if (items != null && items.length == 0) {
            throw new NullPointerException("发送数据至少包含一个");
        }
        this.items = items;
        return this;
    }


    /**
     * One bit group in the frame. index is the byte offset, name holds the bit numbers as digits
     * and value holds the matching bit digits. sumPowersOfTwo(name, value) combines name and
     * value, and the result is ORed into that byte.
     */
    public static class BitItem {
        private int index;
        private String name, value;
        private boolean flag = false;

        /**
         * For example, new BitItem(4, "07", "11") ORs 1 + 128 = 129 into byte 4, which sets its
         * lowest and highest bits.
         */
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
