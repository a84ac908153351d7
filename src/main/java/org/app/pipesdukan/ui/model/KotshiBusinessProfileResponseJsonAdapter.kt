/*
 * Converts BusinessProfileResponse to and from a JSON object holding a status, a message and four
 * profile objects (company, retailer, supplier and service center). Each profile is delegated to
 * an adapter Moshi supplies for its class, fetched once at construction. Unlike the other fields,
 * status must appear with a non-null number: fromJson throws NullPointerException when it does
 * not. Otherwise it builds the result from the status it read and copies in only the keys that
 * were present.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBusinessProfileResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BusinessProfileResponse>("KotshiJsonAdapter(BusinessProfileResponse)") {

    private val options = JsonReader.Options.of("status", "message", "companyProfile", "retailerProfile",
         "supplierProfile", "serviceCenterProfile")

    /**
     * These four lookups happen in the constructor, so building this adapter fails if Moshi has no
     * adapter for any of the profile classes.
     */
    private val companyProfileAdapter = moshi.adapter<CompanyProfile>(CompanyProfile::class.java)
    private val retailerProfileAdapter = moshi.adapter<RetailerProfile>(RetailerProfile::class.java)
    private val supplierProfileAdapter = moshi.adapter<SupplierProfile>(SupplierProfile::class.java)
    private val serviceCenterProfileAdapter = moshi.adapter<ServiceCenterProfile>(ServiceCenterProfile::class.java)



    override fun fromJson(reader: JsonReader): BusinessProfileResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BusinessProfileResponse>()
        }
        var isPresentstatus: Boolean = false
        var isPresentmessage: Boolean = false
        var isPresentcompanyProfile: Boolean = false
        var isPresentretailerProfile: Boolean = false
        var isPresentsupplierProfile: Boolean = false
        var isPresentserviceCenterProfile: Boolean = false
        reader.beginObject()
        // This 0 never reaches the result: either the flag is set alongside a value read from
        // JSON, or the check after the loop throws.
        var status: Int = 0
        var message: String? = null
        var companyProfile: CompanyProfile? = null
        var retailerProfile: RetailerProfile? = null
        var supplierProfile: SupplierProfile? = null
        var serviceCenterProfile: ServiceCenterProfile? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    // A null status skips the value and leaves the flag false, so {"status":null}
                    // is rejected just like a missing status.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                        isPresentstatus = true
                    }
                }

                // 1
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    isPresentmessage = true
                }

                // 2
                2 -> {
                    // The profile adapter reads the whole nested object, and its return value,
                    // null or not, is stored and marked present.
                    companyProfile = companyProfileAdapter.fromJson(reader)
                    isPresentcompanyProfile = true
                }

                // 3
                3 -> {
                    retailerProfile = retailerProfileAdapter.fromJson(reader)
                    isPresentretailerProfile = true
                }

                // 4
                4 -> {
                    supplierProfile = supplierProfileAdapter.fromJson(reader)
                    isPresentsupplierProfile = true
                }

                // 5
                5 -> {
                    serviceCenterProfile = serviceCenterProfileAdapter.fromJson(reader)
                    isPresentserviceCenterProfile = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "status" is required and has no default
        var errorBuilder: StringBuilder? = null
        // The builder stays null unless a required key is missing. Status is the only key checked,
        // so a non-null builder means status was absent or null.
        if (!isPresentstatus) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }

        // Status goes into the constructor, matching the rule above that it has no default. The
        // other five fields are overwritten below only if their keys appeared, e.g.
        // {"status":1,"retailerProfile":{}} keeps the default message, companyProfile,
        // supplierProfile and serviceCenterProfile.
        var result = BusinessProfileResponse(status = status)

        return result.copy(message = if (isPresentmessage) message else result.message,
                companyProfile = if (isPresentcompanyProfile) companyProfile else result.companyProfile,
                retailerProfile = if (isPresentretailerProfile) retailerProfile else result.retailerProfile,
                supplierProfile = if (isPresentsupplierProfile) supplierProfile else result.supplierProfile,
                serviceCenterProfile = if (isPresentserviceCenterProfile) serviceCenterProfile else result.serviceCenterProfile)

    }

    override fun toJson(writer: JsonWriter, value: BusinessProfileResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)

        writer.name("message")
        writer.value(value.message)

        writer.name("companyProfile")
        // The name is written here and the profile adapter writes only the value, so each profile
        // appears nested under its key.
        companyProfileAdapter.toJson(writer, value.companyProfile)

        writer.name("retailerProfile")
        retailerProfileAdapter.toJson(writer, value.retailerProfile)

        writer.name("supplierProfile")
        supplierProfileAdapter.toJson(writer, value.supplierProfile)

        writer.name("serviceCenterProfile")
        serviceCenterProfileAdapter.toJson(writer, value.serviceCenterProfile)

        writer.endObject()
    }

}
