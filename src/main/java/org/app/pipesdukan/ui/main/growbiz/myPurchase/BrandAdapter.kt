/*
 * Shows each brand in a BrandResponse as a card with its name, and a tap on a card replaces the
 * screen's navigation host with a PurchaseProductFragment for that brand. The item count and every
 * bind read brandList.productBrand through a non-null assertion, so brandList must not be null.
 * The click handler passes the tapped brand's id to replaceFragment, which packs it into the new
 * fragment's arguments and commits the replacement through the owning PurchaseBrandFragment's
 * fragment manager.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds

class BrandAdapter(private val context: Context, private val brandList: BrandResponse?, private val purchaseBrandFragment: PurchaseBrandFragment) :
    RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    /**
     * Every argument is stored as a string, and only the brand id and quantity carry data, so a
     * brandId of 42 arrives as "42" with QUANTITY "1". The fragment is added under the fragId tag,
     * so it can be found again by that tag.
     */
    private fun replaceFragment(fragment: Fragment, container : Int, fragId : String, brandId: Int) {
        val bundle = Bundle()
        bundle.putString("PRODUCT_ID","")
        bundle.putString("PRIMARY_NAME","")
        bundle.putString("BRAND_ID",brandId.toString())
        bundle.putString("BRAND_NAME","")
        bundle.putString("INVOICE_URL","")
        bundle.putString("PICKED_DATE","")
        bundle.putString("QUANTITY","1")
        fragment.arguments = bundle
        // The fragment manager can be null, for example when the owning fragment is not attached,
        // and the null checks below then make the tap do nothing.
        val fragmentManager = purchaseBrandFragment.fragmentManager
        var fragmentTransaction: FragmentTransaction? = null

        if (fragmentManager != null) {
            fragmentTransaction = fragmentManager.beginTransaction()
        }
        if (fragmentTransaction != null) {
            // The transaction is committed without addToBackStack, so it adds no back-stack entry
            // that would restore the brand list.
            fragmentTransaction.replace(container, fragment,fragId)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.commit()
        }

    }

    override fun getItemCount(): Int {
        return brandList!!.productBrand.size
    }


    override fun onBindViewHolder(
        holder: BrandViewHolder,
        position: Int
    ) {
        // Recycled holders keep their old text, so the blank branch is needed to clear a name left
        // over from an earlier row.
        if (!brandList!!.productBrand[position].brandName.isNullOrEmpty()) {
            holder.brandName.text = brandList.productBrand[position].brandName
        } else {
            holder.brandName.text = ""
        }

        holder.brandCard.setOnClickListener {

            // The position captured at bind time picks the brand, and a null brandId throws here
            // when the card is tapped.
            replaceFragment(PurchaseProductFragment(), R.id.nav_host_fragment, PurchaseProductFragment::class.java.name, brandList.productBrand[position].brandId!!)

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandViewHolder {
        return BrandViewHolder(
            LayoutInflater.from(context).inflate(R.layout.purchase_brand_item, parent, false)
        )
    }

    /**
     * Both views are looked up once per holder and then reused by every bind.
     */
    inner class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val brandName: AppCompatTextView = itemView.findViewById<View>(ResourceIds.brandTv) as AppCompatTextView
        val brandCard: CardView = itemView.findViewById<View>(ResourceIds.cv_brand_item) as CardView
    }


}
