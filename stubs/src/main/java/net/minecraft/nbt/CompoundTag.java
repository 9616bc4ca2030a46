// Stand-in for Minecraft 1.19.2 net.minecraft.nbt.CompoundTag: a typed string-keyed map of NBT values, not the game's code.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** A number, string or int array stored under one of the NBT type ids. */
    record Value(byte id, Object data) implements Tag {
        @Override
        public byte m_7060_() {
            return id;
        }

        @Override
        public Tag m_6426_() {
            return data instanceof int[] a ? new Value(id, a.clone()) : this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value v && id == v.id && Objects.deepEquals(data, v.data);
        }

        @Override
        public int hashCode() {
            return 31 * id + (data instanceof int[] a ? Arrays.hashCode(a) : data.hashCode());
        }

        @Override
        public String toString() {
            // Prints a number bare and an int array as [1, 2, 3, 4], unlike the game's text form,
            // which adds type suffixes such as 1b or 5L and writes an int array as [I;1,2,3,4].
            return data instanceof int[] a ? Arrays.toString(a) : data instanceof String s ? "\"" + s + "\"" : data.toString();
        }
    }

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, new Value((byte) 1, (byte) (value ? 1 : 0)));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new Value((byte) 3, value));
    }

    public void m_128356_(String key, long value) {
        tags.put(key, new Value((byte) 4, value));
    }

    public void m_128350_(String key, float value) {
        tags.put(key, new Value((byte) 5, value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new Value((byte) 8, value));
    }

    /** putUUID: stored as an int array of four ints. */
    public void m_128362_(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        tags.put(key, new Value((byte) 11, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains(key, type); type 99 means any number. */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        int id = tag.m_7060_();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public boolean m_128403_(String key) {
        Tag tag = tags.get(key);
        return tag instanceof Value v && v.data() instanceof int[] a && a.length == 4;
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    private Number number(String key) {
        return m_128425_(key, 99) ? (Number) ((Value) tags.get(key)).data() : null;
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public byte m_128445_(String key) {
        Number n = number(key);
        return n == null ? 0 : n instanceof Float || n instanceof Double ? (byte) floor(n.doubleValue()) : n.byteValue();
    }

    public int m_128451_(String key) {
        Number n = number(key);
        return n == null ? 0 : n instanceof Float || n instanceof Double ? floor(n.doubleValue()) : n.intValue();
    }

    public long m_128454_(String key) {
        Number n = number(key);
        return n == null ? 0L : n instanceof Float || n instanceof Double ? (long) Math.floor(n.doubleValue()) : n.longValue();
    }

    public float m_128457_(String key) {
        Number n = number(key);
        return n == null ? 0.0F : n.floatValue();
    }

    public String m_128461_(String key) {
        return m_128425_(key, 8) ? (String) ((Value) tags.get(key)).data() : "";
    }

    /** getUUID: throws when the key holds no four-int array, as the game does. */
    public UUID m_128342_(String key) {
        Tag tag = tags.get(key);
        if (!(tag instanceof Value v && v.data() instanceof int[] a && a.length == 4)) {
            throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArray, but found " + tag + ".");
        }
        return new UUID((long) a[0] << 32 | (long) a[1] & 4294967295L, (long) a[2] << 32 | (long) a[3] & 4294967295L);
    }

    private static int floor(double d) {
        int i = (int) d;
        return d < (double) i ? i - 1 : i;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CompoundTag c && tags.equals(c.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Keys are written as they stand, while the game quotes any key that holds characters
        // outside its plain set.
        tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
