package com.evdedor.watertest

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Runs [block] with the server stand-in's seed plus 44 products of [productTypeId], "Test Kit 01"
 * to "Test Kit 44" (with the seed's own, three pages of 20).
 */
fun withTestKits(productTypeId: Int, block: () -> Unit) {
    val seed = JsonParser.parseString(File("stubs/server-seed.json").readText()).asJsonObject
    for (n in 1..44) seed.getAsJsonArray("products").add(JsonParser.parseString(
        """{"product_id":${100 + n},"product_type_id":$productTypeId,"product_name":"Test Kit %02d","product_cover":"p.png",
        "product_details":"","product_specs_list":[{"product_specs_id":${1000 + n},"product_specs":"1","product_price":"9.95"}]}"""
            .format(n)) as JsonObject)
    val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
    System.setProperty("stubserver.seed", file.path)
    try {
        block()
    } finally {
        System.clearProperty("stubserver.seed")
    }
}
