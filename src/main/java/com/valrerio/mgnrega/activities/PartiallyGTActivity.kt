/*
 * Lists five placeholder persons in a RecyclerView and lets the user attach a camera photo to each
 * one before submitting. Tapping a row opens a dialog for that row and records its index in
 * currentEditPosition. Tapping the dialog's image starts the camera. The camera callback stores
 * the returned thumbnail on that person, refreshes the row and draws the thumbnail in the dialog's
 * image. The activity and the adapter share the same personList, so editing a PersonData and then
 * notifying the adapter is enough to update the screen. Submitting only requires that at least one
 * person has hasPhoto set.
 */
package com.valrerio.mgnrega.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ActivityPartiallyGtBinding
import com.valrerio.mgnrega.databinding.ItemFormGtBinding
import com.valrerio.mgnrega.databinding.ItemPersonListBinding

class PartiallyGTActivity: AppCompatActivity() {

    private lateinit var binding: ActivityPartiallyGtBinding

    // Adapter and data
    private lateinit var adapter: PersonAdapter
    /**
     * The adapter holds this same list object, not a copy, so changes here show up after a notify
     * call.
     */
    private val personList = mutableListOf<PersonData>()

    /**
     * This is the image view of the most recently opened dialog; the camera callback draws into
     * it. It is not cleared when the dialog closes.
     */
    private var currentPhotoView: ImageView? = null
    /**
     * A value of -1 means no row is chosen, and camera results are then ignored. A real value is
     * kept after the dialog closes.
     */
    private var currentEditPosition: Int = -1
    /**
     * This is cleared by the Save and Cancel buttons and by the dismiss listener.
     */
    private var currentDialog: Dialog? = null

    // Data class to hold person information
    data class PersonData(
        val id: Int,
        val name: String,
        var hasPhoto: Boolean = false,
        var photoUri: Uri? = null,
        var photoBitmap: Bitmap? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * The binding must exist before setupRecyclerView, which reads formContainer from it.
         */
        binding = ActivityPartiallyGtBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup toolbar
        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }

        // Setup RecyclerView
        setupRecyclerView()

        // Generate dummy data
        generateDummyData()
        // After a recreation (the camera app open meanwhile), the row being edited and the photos
        // taken come back.
        savedInstanceState?.let { state ->
            state.getParcelableArrayList<Bitmap>("photos")?.forEachIndexed { i, photo ->
                currentEditPosition = i
                // Each saved bitmap goes back to the row with the same index. The loop sets
                // currentEditPosition to i so that updatePersonPhoto writes to row i. This only
                // lines up because generateDummyData has just rebuilt the same five rows in the
                // same order. For example, a saved list of [null, bmp, null, null, null] gives
                // Person 2 its photo and sets hasPhoto to true; null entries are skipped.
                photo?.let { updatePersonPhoto(it) }
            }
            // This runs after the loop so the loop's temporary index does not stay behind. It
            // falls back to -1 if nothing was saved.
            currentEditPosition = state.getInt("edit_position", -1)
        }

        // Setup submit button
        binding.btnSubmit.setOnClickListener {
            if (validateAndSubmitForm()) {
                Toast.makeText(this, "Form submitted successfully!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter must be created before generateDummyData, which calls notify on it.
        adapter = PersonAdapter(personList)
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PartiallyGTActivity)
            adapter = this@PartiallyGTActivity.adapter
        }

        // Clear existing views in formContainer and add RecyclerView
        binding.formContainer.removeAllViews()
        binding.formContainer.addView(recyclerView)
    }

    private fun generateDummyData() {
        // Clearing first keeps repeated calls from adding duplicates. The list always ends with
        // ids 1 to 5 and names "Person 1" to "Person 5".
        personList.clear()
        for (i in 1..5) {
            personList.add(PersonData(i, "Person $i"))
        }
        // The whole list is replaced, so single-item notifications would not fit here.
        adapter.notifyDataSetChanged()
    }

    private fun showPersonDetailsDialog(position: Int) {
        // The position comes from bind and throws if it is outside personList.
        val person = personList[position]
        currentEditPosition = position // Track which item we're editing

        // Use the existing item_form_gt.xml with ViewBinding
        val dialog = Dialog(this)
        val dialogBinding = ItemFormGtBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // Make dialog width match parent
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Store references
        currentPhotoView = dialogBinding.imgPhoto
        // Both are kept so the camera callback, which runs outside this method, can reach this
        // dialog's image.
        currentDialog = dialog

        // Initialize UI
        dialogBinding.tvPersonName.text = person.name

        // If photo already exists, display it
        if (person.photoBitmap != null) {
            // Reopening a row shows its stored thumbnail. Otherwise the layout's default image
            // stays.
            dialogBinding.imgPhoto.setImageBitmap(person.photoBitmap)
        }

        // Setup click listeners
        dialogBinding.imgPhoto.setOnClickListener {
            // Open camera
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Without an output URI, the capture intent returns only a small thumbnail in the
            // "data" extra, which is what cameraLauncher reads.
            cameraLauncher.launch(intent)
        }

        // The photo was already stored, and its row refreshed, by the camera callback.
        dialogBinding.btnSave.setOnClickListener {
            // Photo already saved via camera launcher
            adapter.notifyItemChanged(position)
            Toast.makeText(this, "Photo saved for ${person.name}", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
            currentDialog = null
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            currentDialog = null
        }

        dialog.setOnDismissListener {
            // This check stops the dismissal of an older dialog from clearing the reference to a
            // newer one.
            if (currentDialog == dialog) {
                currentDialog = null
            }
        }

        dialog.show()
    }

    /**
     * The launcher is registered in a property initializer, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && currentEditPosition != -1) {
            val data: Intent? = result.data
            // The safe cast gives null if the extra is missing or is not a Bitmap, and then
            // nothing changes.
            val imageBitmap = data?.extras?.get("data") as? Bitmap
            imageBitmap?.let {
                // Save photo for the current person
                updatePersonPhoto(it)
                // Display in dialog
                currentPhotoView?.setImageBitmap(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("edit_position", currentEditPosition)
        // The list has one entry per person, in row order, and an entry is null where there is no
        // photo. The restore loop in onCreate relies on these indexes.
        outState.putParcelableArrayList("photos", ArrayList(personList.map { it.photoBitmap }))
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private fun updatePersonPhoto(bitmap: Bitmap) {
        // The bounds check also covers restoring a saved list that is longer than the current
        // rows.
        if (currentEditPosition != -1 && currentEditPosition < personList.size) {
            val person = personList[currentEditPosition]
            person.photoBitmap = bitmap
            person.photoUri = null // Clear MediaStore URI for camera photos
            person.hasPhoto = true
            // The photo counts from now on, however the dialog closes, so the row shows it.
            adapter.notifyItemChanged(currentEditPosition)
        }
    }

    private fun validateAndSubmitForm(): Boolean {
        // Check if at least one person has a photo
        val hasPhotos = personList.any { it.hasPhoto }

        if (!hasPhotos) {
            Toast.makeText(this, "Please add photo for at least one person", Toast.LENGTH_SHORT).show()
            return false
        }

        // All validations passed
        return true
    }

    // Adapter for RecyclerView
    inner class PersonAdapter(private val persons: List<PersonData>) :
        RecyclerView.Adapter<PersonAdapter.PersonViewHolder>() {

        inner class PersonViewHolder(private val binding: ItemPersonListBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(person: PersonData, position: Int) {
                binding.tvPersonName.text = person.name

                // Always show each person with their specific data
                if (person.hasPhoto) {
                    binding.tvStatus.text = "Photo Added"
                    binding.tvStatus.setTextColor(getColor(android.R.color.holo_green_dark))
                    binding.imgPhotoIndicator.visibility = View.VISIBLE
                    binding.tvDetails.text = "Tap to view"
                    // The row's submit view is visible only while the person has a photo.
                    binding.submit.visibility = View.VISIBLE
                } else {
                    binding.tvStatus.text = "Pending"
                    binding.tvStatus.setTextColor(getColor(android.R.color.holo_orange_dark))
                    binding.imgPhotoIndicator.visibility = View.GONE
                    binding.tvDetails.text = "Tap to add photo"
                    binding.submit.visibility = View.GONE
                }

                // Click to open dialog for that specific person
                binding.root.setOnClickListener {
                    // The position is captured when the row is bound. The list is never reordered
                    // here, so it still points at the same person.
                    showPersonDetailsDialog(position)
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
            val binding = ItemPersonListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PersonViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            holder.bind(persons[position], position)
        }

        /**
         * The count is read from the shared list, so it stays in step with personList after each
         * notify call.
         */
        override fun getItemCount(): Int = persons.size
    }
}
