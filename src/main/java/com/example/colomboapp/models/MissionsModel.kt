/*
 * Holds one mission record as Gson reads it from JSON, covering its brand, reward, social network,
 * target URL, deadline, registration count and status. Gson fills each backing field by the key in
 * its annotation, so the Kotlin names differ from the JSON keys.
 */
package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor Gson can use, and
 * missing keys leave properties null. JSON keys mix snake_case, camelCase and the capitalised
 * Rewards_id and must match exactly; isWithoutGroup is Any? and accepts any JSON type.
 */
data class MissionsModel(

	@field:SerializedName("trademarks_id")
	val trademarksId: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("social_network_id")
	val socialNetworkId: Int? = null,

	@field:SerializedName("url_id")
	val urlId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("url_image")
	val urlImage: String? = null,

	@field:SerializedName("date_transaction")
	val dateTransaction: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("fanPages_id")
	val fanPagesId: Int? = null,

	@field:SerializedName("limit_registers")
	val limitRegisters: Int? = null,

	@field:SerializedName("url_target")
	val urlTarget: String? = null,

	@field:SerializedName("registers")
	val registers: Int? = null,

	@field:SerializedName("trademark")
	val trademark: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("Rewards_id")
	val rewardsId: Int? = null,

	@field:SerializedName("deadline")
	val deadline: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("reward")
	val reward: String? = null,

	@field:SerializedName("isWithoutGroup")
	val isWithoutGroup: Any? = null,

	@field:SerializedName("amount")
	val amount: Float? = null,

	@field:SerializedName("status_name")
	val statusName: String? = null,

	@field:SerializedName("active")
	val active: Boolean? = null,

	@field:SerializedName("mission_type_name")
	val missionTypeName: String? = null,

	@field:SerializedName("statusId")
	val statusId: Int? = null,

	@field:SerializedName("social_network_name")
	val socialNetworkName: String? = null,

	@field:SerializedName("mission_types_id")
	val missionTypesId: Int? = null
)
