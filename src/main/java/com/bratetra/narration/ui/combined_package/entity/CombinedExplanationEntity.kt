/*
 * Holds package detail data: a product_info block and cities, each with its own scenic list. Every
 * field is a nullable String, even counts and prices, so any parsing is left to callers.
 * ProductInfo has the same field names the activity reads.
 */
package com.bratetra.narration.ui.combined_package.entity

/**
 * 组合讲解包详情 实体
 */
class CombinedExplanationEntity {
    var product_info: ProductInfo? = null
    var city_list: List<LocationCity>? = null

    class LocationCity {
        var id: String? = null
        var name: String? = null
        var num: String? = null
        var scenic_list: List<Scenic>? = null

        class Scenic {
            var id: String? = null
            var city_id: String? = null
            var name: String? = null
            var price: String? = null
        }
    }


    class ProductInfo {
        var scenic_count: String? = null
        var obj_id: String? = null
        var obj_type: String? = null
        var product_name: String? = null
        var original_price: String? = null
        var product_no: String? = null
        var save_price: String? = null
        var sell_price: String? = null
        var pic_url: String? = null
        var description: String? = null
    }
}
