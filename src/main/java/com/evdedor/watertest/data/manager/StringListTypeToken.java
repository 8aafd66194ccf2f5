package com.evdedor.watertest.data.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<String> so Gson can deserialize string lists.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
