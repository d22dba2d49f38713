/*
 * Renders a form from a list of FormField, using a text-input row or a dropdown row by each
 * field's kind, and writes what the user types or picks straight back into those same FormField
 * objects. onBindViewHolder keeps a position-to-holder map, and isValid uses it to set or clear
 * errors on rows that have a bound holder. getFormData returns that live list, and
 * updateFieldValue pushes a value in from outside and rebinds its row.
 */
package com.valrerio.mgnrega.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.FieldType
import com.valrerio.mgnrega.model.FormField

class FormAdapter(private val fieldList: List<FormField>) :
    RecyclerView.Adapter<FormAdapter.FormViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step.
     */
    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_DROPDOWN = 1
    }

    abstract class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val textInputLayout: TextInputLayout
    }

    inner class TextViewHolder(view: View) : FormViewHolder(view) {
        val etInput: EditText = view.findViewById(R.id.etInput)
        override val textInputLayout: TextInputLayout = view.findViewById(R.id.textInputLayout)
    }

    inner class DropdownViewHolder(view: View) : FormViewHolder(view) {
        override val textInputLayout: TextInputLayout = view.findViewById(R.id.textInputLayout)
        val dropdown: AutoCompleteTextView = view.findViewById(R.id.ddScheme)
    }

    /**
     * The view type comes only from kind, and every FieldType maps to its own layout in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (fieldList[position].kind) {
            FieldType.TEXT -> TYPE_TEXT
            FieldType.DROPDOWN -> TYPE_DROPDOWN
        }
    }

    override fun getItemCount(): Int = fieldList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TEXT -> {
                val view = inflater.inflate(R.layout.item_form_field, parent, false)
                TextViewHolder(view)
            }
            TYPE_DROPDOWN -> {
                val view = inflater.inflate(R.layout.item_form_field_dropdown, parent, false)
                DropdownViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val field = fieldList[position]
        // Records the holder last bound at each position so that isValid can show errors on
        // visible rows. A recycled holder leaves the position it showed before.
        viewHolders.values.remove(holder)
        viewHolders[position] = holder

        when (holder) {
            is TextViewHolder -> {
                holder.textInputLayout.hint = field.label
                // Set editable state: if editable is false, then disable input.
                holder.etInput.isEnabled = field.editable
                // Apply the field's input type
                holder.etInput.inputType = field.fieldType
                // Clear any previous TextWatcher
                val oldWatcher = holder.etInput.tag as? TextWatcher
                // The previous watcher is kept in the EditText tag, so removing it stops watchers
                // piling up on a recycled EditText, and removing it before setText means refilling
                // the box does not fire it.
                oldWatcher?.let { holder.etInput.removeTextChangedListener(it) }
                holder.etInput.setText(field.inputValue)
                // Add a TextWatcher to update the live form data
                val newWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The position is read when the text changes, not at bind time, so an edit
                        // lands in the row's current field; it is NO_POSITION (-1) while the row
                        // is being removed, which fails the indices check.
                        val pos = holder.adapterPosition
                        if (pos in fieldList.indices) {
                            fieldList[pos].inputValue = s.toString()  // update live data
                            holder.textInputLayout.error = null
                        }
                    }
                }
                holder.etInput.addTextChangedListener(newWatcher)
                holder.etInput.tag = newWatcher
            }
            is DropdownViewHolder -> {
                holder.textInputLayout.hint = field.label
                val context = holder.dropdown.context
                // A null options list gives an empty dropdown and clears the shown text below.
                val options = field.options ?: emptyList()
                val optionLabels = options.map { it.label }
                val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, optionLabels)
                holder.dropdown.setAdapter(adapter)
                // Set current selection based on live value (using the "value" property)
                val currentIndex = options.indexOfFirst { it.value.toString() == field.inputValue }
                // Options match by value text, so an option with value 3 matches an inputValue of
                // "3" and shows its label. The false argument keeps setText from filtering and
                // popping up the list.
                if (currentIndex >= 0) {
                    holder.dropdown.setText(optionLabels[currentIndex], false)
                } else {
                    holder.dropdown.setText("", false)
                }
                // index counts rows in optionLabels, which lines up with options because both come
                // from the same list in the same order.
                holder.dropdown.setOnItemClickListener { _, _, index, _ ->
                    // Store the "value" from the selected option into the live form field
                    field.inputValue = options[index].value.toString()
                    holder.textInputLayout.error = null
                }
                holder.dropdown.isEnabled = field.editable
            }
        }
    }

    /**
     * Position to last-bound holder, filled only by onBindViewHolder, so before any bind isValid
     * sets no error text.
     */
    private val viewHolders = mutableMapOf<Int, FormViewHolder>()

    fun getFormData(): List<FormField> {
        return fieldList  // Return live data
    }

    /**
     * Checks every required field whether or not it is on screen; an inputValue of "  " trims to
     * empty and fails. Error text reaches only rows with a mapped holder.
     */
    fun isValid(): Boolean {
        var isValid = true
        fieldList.forEachIndexed { index, field ->
            if (field.isRequired && field.inputValue.trim().isEmpty()) {
                isValid = false
                viewHolders[index]?.textInputLayout?.error = "This field is required"
            } else {
                viewHolders[index]?.textInputLayout?.error = null
            }
        }
        return isValid
    }

    fun updateFieldValue(label: String, value: String) {
        // Only the first field with this label is updated, and an unknown label does nothing;
        // notifyItemChanged rebinds the row so it shows the new value.
        val index = fieldList.indexOfFirst { it.label == label }
        if (index != -1) {
            fieldList[index].inputValue = value
            notifyItemChanged(index)
        }
    }
}
