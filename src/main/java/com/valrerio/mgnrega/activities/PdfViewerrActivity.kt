package com.valrerio.mgnrega.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityPdfViewerrBinding
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo

class PdfViewerrActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewerrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewerr)
        showPdf()
    }

    private fun showPdf() {
        // This activity only sets its layout, starts the library viewer and closes, so Back from
        // the viewer leaves the manual.
        val intent = PdfViewerActivity.launchPdfFromPath(
            this,"user_manual.pdf","User Manual", saveTo.ASK_EVERYTIME,true)
        startActivity(intent)
        PdfViewerActivity.enableDownload = true
        finish()
    }
}
