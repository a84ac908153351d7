/*
 * Shows a saved or newly built estimate in a full-screen bottom sheet: its name, total price,
 * discount field and product list, with an inline editor for one product at a time. onCreate
 * restores the estimate from the fragment arguments and onViewCreated wires every button against
 * it, so the arguments must be set, which newInstance does, before the view is built. Picking a
 * row in EstimateProductAdapter calls onProductSelected, which flips the ViewSwitcher to the
 * editor. The editor's update button rewrites that product's quantity, discount and total, adjusts
 * the estimate total and flips back to the list. Saving, editing, discounting and sharing are
 * handed to the EstimateActionListener that newInstance stores.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.createEstimate.json.Discounts
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate
import java.util.Locale

class EstimateDetailDialog : BottomSheetDialogFragment(), ProductSelectListener {

    private lateinit var productAdapter: EstimateProductAdapter
    private lateinit var sheetBehavior: LockableBottomSheetBehavior<*>
    /**
     * Read from the "estimate" argument in onCreate; every later use dereferences it with !!, so
     * it has to be present before onViewCreated runs.
     */
    private var userEstimate: UserEstimate? = null
    /**
     * Stays null when onCreate finds no arguments; when the flag was never put, getBoolean returns
     * false.
     */
    private var newEstimate: Boolean? = null
    private lateinit var estimateDialogListener: EstimateActionListener
    /**
     * Holds the discount watcher last added in showProductEditor, so the next call can remove it
     * before adding its own.
     */
    private var discountWatcher: TextWatcher? = null

    private fun showProductEditor(product: EstimateProducts) {

        // The ViewSwitcher goes from the product list to the editor; showProductList switches back
        // with showPrevious.
        requireView().findViewById<ViewSwitcher>(R.id.view_switcher).showNext()
        requireView().findViewById<TextView>(R.id.estimate_product_price_edit).text =
            product.productPrice.toString()
        requireView().findViewById<TextView>(R.id.estimate_product_color_edit).text =
            " Unavailable "

        requireView().findViewById<TextView>(R.id.product_name).text = product.productName
        requireView().findViewById<EditText>(R.id.estimate_product_discount_1)
            .setText(product.discountPercent.toString())
        requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit)
            .setText((product.quantity ?: 0).toString())


        requireView().findViewById<ImageButton>(R.id.estimate_product_quantity_add)
            .setOnClickListener {
                // Starts from whatever quantity the field shows now rather than product.quantity,
                // so repeated taps build on each other before update is pressed.
                var quantity: Int =
                    requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit).text.toString()
                        .toInt()
                quantity++
                requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit)
                    .setText(quantity.toString())

            }
        requireView().findViewById<ImageButton>(R.id.estimate_product_quantity_minus)
            .setOnClickListener {
                var quantity: Int =
                    requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit).text.toString()
                        .toInt()
                // Quantity never goes below zero; at 0 a tap leaves the field unchanged.
                if (quantity > 0) {
                    quantity--
                    requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit)
                        .setText(quantity.toString())
                }
            }


        // showProductEditor runs on every product selection and the discount field is reused, so
        // without this removal the watchers from earlier selections would stay attached.
        discountWatcher?.let { requireView().findViewById<EditText>(R.id.estimate_product_discount_1).removeTextChangedListener(it) }
        requireView().findViewById<EditText>(R.id.estimate_product_discount_1).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Caps the discount at 100 percent: typing 150 replaces the text with "100".
                    // The setText fires this method again, but 100 is not above 100, so it stops
                    // there.
                    if ((s != null) && (s.trim().isNotEmpty()) &&
                        (requireView().findViewById<EditText>(R.id.estimate_product_discount_1).text.toString()
                            .toDoubleOrNull() ?: 0.0) > 100
                    ) {
                        requireView().findViewById<EditText>(R.id.estimate_product_discount_1)
                            .setText("100")
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            }.also { discountWatcher = it }
        )

        // setOnClickListener replaces the previous handler, so only the product from the latest
        // selection is updated.
        requireView().findViewById<Button>(R.id.estimate_product_update_btn).setOnClickListener {
            val quantity =
                requireView().findViewById<TextView>(R.id.estimate_product_quantity_edit).text.toString()
                    .toInt()
            val discount =
                requireView().findViewById<EditText>(R.id.estimate_product_discount_1).text.toString()
                    .toDoubleOrNull() ?: 0.0
            // The non-short-circuit or checks all three conditions: a product that had no quantity
            // yet, a changed quantity, or a changed discount. When nothing changed, the list comes
            // back without touching the adapter or the totals.
            if ((product.quantity == null) or (quantity != product.quantity) or (discount != product.discountPercent)) {
                //Delete Selected Product from Estimate
                productAdapter.removeProduct(product)

                // Worked example: price 50, old quantity 2, new quantity 3, estimate total 1000.
                // The old value is 2 × 50 = 100, so the total becomes 1000 − 100 + 150 = 1050. The
                // estimate total uses price × quantity with no discount.
                val productValue = ((product.quantity ?: 0) * product.productPrice!!)

                //Delete Selected Product Price from Estimate Price
                var estimatePrice: Double =
                    userEstimate!!.estimatePrice!!.totalPrice!! - (productValue)

                //Add New Updated Product Price to Estimate Price
                estimatePrice += (product.productPrice!! * quantity)


                // The old quantity is overwritten only after productValue has used it, so this
                // assignment has to come after the subtraction.
                product.quantity = quantity

                product.discountPercent = discount
                //Product Final price after applying discount... //price * quantity - discount on price

                product.totalPrice =
                    (product.productPrice!! * quantity) - (((discount / 100) * (quantity * product.productPrice!!)))

                //Updating Real Time Estimate Price
                userEstimate!!.estimatePrice!!.totalPrice = estimatePrice

                requireView().findViewById<TextView>(R.id.estimateTotalPrice).text =
                    "₹ " + userEstimate!!.estimatePrice!!.totalPrice.toString()
                // Passing the product makes showProductList add it back to the adapter it was just
                // removed from.
                showProductList(product)
            } else
                showProductList(null)

        }


    }

    /**
     * Returns from the editor to the list. A non-null product is given back to the adapter, and
     * the save-new button is enabled to show there is something to store.
     */
    private fun showProductList(product: EstimateProducts?) {
        requireView().findViewById<ViewSwitcher>(R.id.view_switcher).showPrevious()
        if (product != null) {
            productAdapter.addProduct(product)
            requireView().findViewById<Button>(R.id.estimate_save_new_btn).isEnabled = true


        }
    }


    /**
     * Called from the header tap or button2 while sheetBehavior reports collapsed. It reveals the
     * product card, the switcher and the discount section, and it changes how back behaves.
     */
    private fun setUpEstimateView() {
        sheetBehavior.setFitToContents(true)
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        requireView().findViewById<CardView>(R.id.estimate_product_card).visibility = View.VISIBLE


        requireView().findViewById<ViewSwitcher>(R.id.view_switcher).visibility = View.VISIBLE


        requireView().findViewById<ConstraintLayout>(R.id.estimate_discount).visibility =
            View.VISIBLE
        // A new estimate gets no save-new or share button. The flag is dereferenced with !!, so
        // this needs the arguments that onCreate reads.
        if (newEstimate!!) {
            requireView().findViewById<Button>(R.id.estimate_save_new_btn).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.estimate_share_btn).visibility = View.GONE

        }
        // Once details are open, back no longer cancels the dialog. The key is consumed and
        // dismiss is called instead.
        dialog!!.setCancelable(false)
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }
    }


    /**
     * Builds the dialog: the estimate and the optional flag go into the arguments, while the
     * listener is set directly on the instance.
     */
    companion object {
        fun newInstance(
            estimate: UserEstimate,
            estimateDialogListener: EstimateActionListener,
            newEstimate: Boolean?
        ): EstimateDetailDialog {

            val fragment = EstimateDetailDialog()
            val args = Bundle()
            args.putSerializable("estimate", estimate)
            // A null newEstimate leaves the key out, and onCreate then reads false.
            if (newEstimate != null) args.putBoolean("newEstimate", newEstimate)
            fragment.arguments = args
            // The listener lives only in this field, which is why onCreate dismisses a recreated
            // instance that never had it set.
            fragment.estimateDialogListener = estimateDialogListener
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to match the parent in both directions each time the
        // fragment starts.
        val window = dialog!!.window
        window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs once the sheet is shown. The dialog's own design_bottom_sheet behavior is expanded,
        // set to skip the collapsed state and made hideable. The separate sheetBehavior is asked
        // for collapsed, and the taps in onViewCreated read its state to choose between opening
        // the details and dismissing.
        dialog!!.setOnShowListener { dialog ->
            val dialogc = dialog as BottomSheetDialog
            dialogc.setCancelable(true)
            // sheetBehavior is lateinit and assigned only here, so it must be set before any tap
            // that reads it or before setUpEstimateView runs.
            sheetBehavior = LockableBottomSheetBehavior<View>()
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            sheetBehavior.setHideable(false)
            val bottomSheet =
                this@EstimateDetailDialog.dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true)
            BottomSheetBehavior.from(bottomSheet)
                .setHideable(true)
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_estimate_detail, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Initialize
        if (userEstimate!!.discounts == null) userEstimate!!.discounts =
            ArrayList<Discounts>()
        // Empty lists replace null ones, so the adapter and the count label below can rely on
        // products being non-null.
        if (userEstimate!!.products == null) userEstimate!!.products =
            ArrayList<EstimateProducts>()

        //Get Number Of Model In View
        requireView().findViewById<TextView>(R.id.estimate_no_of_model).text =
            userEstimate!!.products!!.size.toString() + " model(s) added"


        //Set Estimate Name
        requireView().findViewById<EditText>(R.id.estimate_product_name_edit).setText(
            userEstimate!!.estimateName!!.toLowerCase(
                Locale.getDefault()
            )
        )

        // The save-new button is enabled only when the typed name differs from the stored one
        // ignoring case. With a stored "Bath", typing "BATH" keeps it disabled and "Baths" enables
        // it.
        requireView().findViewById<EditText>(R.id.estimate_product_name_edit).addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    requireView().findViewById<Button>(R.id.estimate_save_new_btn).isEnabled =
                        userEstimate!!.estimateName!!.toLowerCase(
                            Locale.getDefault()
                        ) != s.toString().toLowerCase(Locale.getDefault())
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        )
        //Set Quantity And Price
        requireView().findViewById<TextView>(R.id.estimateTotalQuantity).text =
            "Total Quantity: " + userEstimate!!.products!!.size

        // Shows the stored total here; the product editor overwrites this text whenever an update
        // changes the total.
        requireView().findViewById<TextView>(R.id.estimateTotalPrice).text =
            "₹ " + userEstimate!!.estimatePrice!!.totalPrice.toString()

        requireView().findViewById<ImageView>(R.id.close_estimate_dialog).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.top_layout).setOnClickListener {
            // When collapsed, a tap opens the full details and changes the hint. Otherwise it goes
            // to dismiss.
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                setUpEstimateView()
                requireView().findViewById<TextView>(R.id.textView97).text =
                    "Tap here to close details"
            } else dismiss()
        }
        // Behaves exactly like the header tap above: it opens the details while collapsed and
        // dismisses otherwise.
        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                setUpEstimateView()
                requireView().findViewById<TextView>(R.id.textView97).text =
                    "Tap here to close details"
            } else dismiss()
        }

        //Adding Discount on Estimate...
        requireView().findViewById<Button>(R.id.estimate_discount_apply_btn).setOnClickListener {
            // Empty or non-numeric input becomes 0.0, so no discount is added, but the listener
            // below is still called.
            val discountPercent =
                requireView().findViewById<EditText>(R.id.estimate_discount_edit_text).text.toString()
                    .toDoubleOrNull() ?: 0.0
            if (discountPercent > 0) {
                if ((userEstimate != null) && (userEstimate!!.discounts == null)) {
                    userEstimate!!.discounts = ArrayList<Discounts>()
                }
                // Each tap with a positive value appends another Discounts entry to the estimate;
                // earlier entries are not replaced.
                userEstimate!!.discounts!!.add(
                    Discounts(
                        discountPercent.toDouble(),
                        "", 0.0, 0.0, 0
                    )
                )


            }
            // The whole estimate, with any discount just added, is passed to the listener's
            // onEstimateShare.
            estimateDialogListener.onEstimateShare(userEstimate!!)

        }

        requireView().findViewById<Button>(R.id.estimate_save_btn).setOnClickListener {
            // Goes ahead only when the stored name is not blank, at least one product exists and
            // the name field is not empty. The field text then becomes the estimate name before
            // the listener's onEstimateDelete is called.
            if (userEstimate!!.estimateName!!.trim().isNotEmpty() && (userEstimate!!.products != null) && (userEstimate!!.products!!.isNotEmpty()) && (requireView().findViewById<EditText>(
                    R.id.estimate_product_name_edit
                ).text.toString().isNotEmpty())
            ) {
                userEstimate!!.estimateName =
                    requireView().findViewById<EditText>(R.id.estimate_product_name_edit).text.toString()
                estimateDialogListener.onEstimateDelete(userEstimate!!)
            }

        }

        // Copies the typed name into the estimate without checking it, then passes the estimate to
        // onEstimateEdit.
        requireView().findViewById<Button>(R.id.estimate_save_new_btn).setOnClickListener {
            userEstimate!!.estimateName =
                requireView().findViewById<EditText>(R.id.estimate_product_name_edit).text.toString()
            estimateDialogListener.onEstimateEdit(userEstimate!!)
        }

        //Show All Products Used In This Estimate
        requireView().findViewById<RecyclerView>(R.id.product_estimate_list).setHasFixedSize(true)
        // The adapter gets the estimate's own products list, and this fragment, registered as its
        // select listener, receives row taps through onProductSelected.
        productAdapter = EstimateProductAdapter(context!!, userEstimate!!.products!!)
        productAdapter.setSelectListener(this)
        requireView().findViewById<RecyclerView>(R.id.product_estimate_list)
            .setAdapter(productAdapter)

        requireView().findViewById<Button>(R.id.estimate_share_btn).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // The shared text is the estimate name, the tax price and the gross price, each on
                // its own line, then a blank line, then one line per product with its name and
                // totalPrice.
                var stringToSend: String = (userEstimate!!.estimateName + "\n" + '₹' + userEstimate!!.estimatePrice!!.taxPrice + "\n" + '₹' + userEstimate!!.estimatePrice!!.grossPrice!! + "\n" + "\n")

                for (product in userEstimate!!.products!!) {
                    stringToSend += (product.productName!! + "  ₹" + product.totalPrice + "\n")
                }
                putExtra(Intent.EXTRA_TEXT, stringToSend)
                type = "text/plain"
            }
            // Sends a plain ACTION_SEND text intent without a chooser, so the system decides how
            // to present the receiving apps.
            startActivity(sendIntent)
        }
    }

    /**
     * The adapter's selection callback; it opens the inline editor for the tapped product.
     */
    override fun onProductSelected(product: EstimateProducts) {
        showProductEditor(product)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, a restored process), the sheet has no listener, which
        // only newInstance sets, so it closes; its screen opens it again.
        if (!::estimateDialogListener.isInitialized) dismiss()
        // Without arguments both fields stay null, and the !! uses in onViewCreated and
        // setUpEstimateView would then throw.
        arguments?.let {
            userEstimate = it.getSerializable("estimate") as UserEstimate
            newEstimate = it.getBoolean("newEstimate")
        }
    }


}
