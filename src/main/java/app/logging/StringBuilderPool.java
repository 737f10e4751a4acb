/*
 * Holds a fixed-size array of StringBuilders, all created up front in the constructor with
 * capacity 21, so the array length equals BUILDER_COUNT and no slot is null after construction.
 */
package app.logging;

/**
 * StringBuilder 对象池。
 */
public final class StringBuilderPool {

    // StringBuilder 初始容量为 21，足以容纳一个长整型数字。
    private static final int BUILDER_CAPACITY = 21;
    private static final int BUILDER_COUNT = I8.B_2.a;

    public final StringBuilder[] builders;
    public int count;

    public StringBuilderPool() {
        builders = new StringBuilder[BUILDER_COUNT];
        for (int i = 0; i < builders.length; i++) {
            builders[i] = new StringBuilder(BUILDER_CAPACITY);
        }
    }
}
