package com.bytedance.common.wschannel.utils;

import java.util.function.Supplier;

/**
 * A Supplier of one entry's value: WsChannelUtils.createSuppliedMapWithBase takes its last three
 * values as these and stores them beside the plain Suppliers.
 */
public interface ValueSupplier<T> extends Supplier<T> {
}
