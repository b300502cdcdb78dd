/*
 * Mutable width and height pair with value equality, a hash that mixes both fields, and a "WxH"
 * string form.
 */
package io.agora.rtm.base.internal;

/**
 * An object that represents width and height.
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Size)) {
            return false;
        }
        Size otherSize = (Size) other;
        return this.width == otherSize.width && this.height == otherSize.height;
    }

    @Override
    public int hashCode() {
        // Example: a 2x3 size gives 1 + 2*65537 + 3 = 131078, and equal sizes always hash the
        // same.
        return 1 + this.width * 65537 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
