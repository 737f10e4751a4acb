/*
 * Equality key made of three classes for use in hash maps. The first and second classes must be
 * non-null before the key is compared or hashed; the third may be null and is compared
 * null-safely.
 */
package app.stream;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves every field null, so first and second must be assigned before the key goes into a
     * map.
     */
    public MultiClassKey() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && java.util.Objects.equals(this.third, multiClassKey.third);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Classes are combined as ((31·first + second)·31 + third), with 0 for a null third, so
        // swapping first and second gives a different hash.
        int b = (this.second.hashCode() + this.first.hashCode() * 31) * 31;
        Class<?> cls = this.third;
        return b + (cls != null ? cls.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }
}
