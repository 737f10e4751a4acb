/*
 * Pair of a Comparable key and a value, both final, whose equality and hash cover both fields,
 * with null allowed in either.
 */
package app.tuple;

public final class Pair2 {
	public final Comparable key;
	public final Object value;

	public Pair2(Comparable key, Object value) {
		super();
		this.key = key;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so only another Pair2 can be equal.
		if (getClass() != obj.getClass())
			return false;
		Pair2 other = (Pair2) obj;
		Object key = this.key;
		Object value = this.value;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (!value.equals(other.value))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: key hash 2 and value hash 3 give 31*(31+2)+3 = 1026; two null fields give 961,
		// and larger values wrap in int arithmetic.
		final int prime = 31;
		int result = 1;
		Object key = this.key;
		result = prime * result
				+ (key == null ? 0 : key.hashCode());
		Object value = this.value;
		result = prime * result
				+ (value == null ? 0 : value.hashCode());
		return result;
	}

}
