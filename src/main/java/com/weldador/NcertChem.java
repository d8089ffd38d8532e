/*
 * Shows the chemistry NCERT list: a title and sixteen download buttons, all set in one Myriad
 * typeface with 20-unit black text, each with its own click listener. startDownload builds a
 * progress dialog that cannot be dismissed by back, stores a new DownloadTask on the activity and
 * executes it with the given URL.
 */
package com.weldador;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class NcertChem extends Activity{
	/**
	 * Replaced on each startDownload call, so it always refers to the latest download.
	 */
	DownloadTask downloadTask;
	
	/**
	 * The dialog is not shown here; it is passed to DownloadTask along with the activity.
	 */
	static void startDownload(NcertChem activity, String url) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage("Downloading File");
		// With horizontal style, the indeterminate bar animates with no fixed amount until
		// indeterminate is turned off.
		dialog.setIndeterminate(true);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Back and outside taps don't dismiss it; the Cancel button is the exit offered.
		dialog.setCancelable(false);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelProgressDialogListener(activity, dialog));
		// The task is stored before execute, so it is already in place when the task starts.
		activity.downloadTask = new DownloadTask(activity, dialog);
		activity.downloadTask.execute(new String[]{url});
		// The cancel listener is attached after execute has already started the task.
		dialog.setOnCancelListener(new AbortDownloadListener(activity, url));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ncert_layout_final_chem);
		// One typeface instance loaded from assets serves the title and every button below.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "Myriad.otf");
		((TextView) findViewById(R.id.destroyed)).setTypeface(typeface);
		Button ncertChemButton = (Button) findViewById(R.id.ncert_mainbutton_chem) ;
		ncertChemButton.setOnClickListener(new ReturnToMainClick(this));
		Button changeSubjectButton = (Button) findViewById(R.id.full_ncert_change_subject_chem);
		// A long press and a tap on this button go to different listeners.
		changeSubjectButton.setOnLongClickListener(new ChangeSubjectLongClickListener(this));
		changeSubjectButton.setOnClickListener(new OpenChemistryActionsListener(this));
		Button solidstatePdfButton = (Button) findViewById(R.id.solid_state_download);
		solidstatePdfButton.setTypeface(typeface);
		// With no unit given, setTextSize uses scaled pixels, so 20 follows the user's font scale.
		solidstatePdfButton.setTextSize(20);
		// Opaque black; each button below repeats these three styling calls, and only the view id
		// and the listener change.
		solidstatePdfButton.setTextColor(Color.parseColor("#000000"));
		solidstatePdfButton.setOnClickListener(new SolidStatePdfListener(this));
		Button solutionsPdfButton = (Button) findViewById(R.id.solutions_download);
		solutionsPdfButton.setTypeface(typeface);
		solutionsPdfButton.setTextSize(20);
		solutionsPdfButton.setTextColor(Color.parseColor("#000000"));
		solutionsPdfButton.setOnClickListener(new ChemSolutionsClickListener(this));
		Button electrochemistryPdfButton = (Button) findViewById(R.id.electrochemistry_download);
		electrochemistryPdfButton.setTypeface(typeface);
		electrochemistryPdfButton.setTextSize(20);
		electrochemistryPdfButton.setTextColor(Color.parseColor("#000000"));
		electrochemistryPdfButton.setOnClickListener(new ChemElectrochemistryClickListener(this));
		Button kineticsPdfButton = (Button) findViewById(R.id.kinetics_download);
		kineticsPdfButton.setTypeface(typeface);
		kineticsPdfButton.setTextSize(20);
		kineticsPdfButton.setTextColor(Color.parseColor("#000000"));
		kineticsPdfButton.setOnClickListener(new ChemKineticsClickListener(this));
		Button surfacechemistryPdfButton = (Button) findViewById(R.id.surfacechemistry_download);
		surfacechemistryPdfButton.setTypeface(typeface);
		surfacechemistryPdfButton.setTextSize(20);
		surfacechemistryPdfButton.setTextColor(Color.parseColor("#000000"));
		surfacechemistryPdfButton.setOnClickListener(new ChemSurfaceChemistryClickListener(this));
		// Adding a chapter means a layout id, these three styling calls and a listener class of
		// its own.
		Button isolationPdfButton = (Button) findViewById(R.id.isolation_download);
		isolationPdfButton.setTypeface(typeface);
		isolationPdfButton.setTextSize(20);
		isolationPdfButton.setTextColor(Color.parseColor("#000000"));
		isolationPdfButton.setOnClickListener(new ChemIsolationClickListener(this));
		Button pBlockPdfButton = (Button) findViewById(R.id.p_block_download);
		pBlockPdfButton.setTypeface(typeface);
		pBlockPdfButton.setTextSize(20);
		pBlockPdfButton.setTextColor(Color.parseColor("#000000"));
		pBlockPdfButton.setOnClickListener(new PBlockNcertClick(this));
		Button dAndFBlockPdfButton = (Button) findViewById(R.id.dandfblocks_download);
		dAndFBlockPdfButton.setTypeface(typeface);
		dAndFBlockPdfButton.setTextSize(20);
		dAndFBlockPdfButton.setTextColor(Color.parseColor("#000000"));
		dAndFBlockPdfButton.setOnClickListener(new DAndFBlockNcertClick(this));
		Button coordinationCompoundsPdfButton = (Button) findViewById(R.id.coordinationcompounds_download);
		coordinationCompoundsPdfButton.setTypeface(typeface);
		coordinationCompoundsPdfButton.setTextSize(20);
		coordinationCompoundsPdfButton.setTextColor(Color.parseColor("#000000"));
		coordinationCompoundsPdfButton.setOnClickListener(new CoordinationCompoundsPdfListener(this));
		Button haloalkanesPdfButton = (Button) findViewById(R.id.haloalkanesandhaloarenes_download);
		haloalkanesPdfButton.setTypeface(typeface);
		haloalkanesPdfButton.setTextSize(20);
		haloalkanesPdfButton.setTextColor(Color.parseColor("#000000"));
		haloalkanesPdfButton.setOnClickListener(new HaloalkanesPdfListener(this));
		Button alcoholsPdfButton = (Button) findViewById(R.id.alcoholsphenolsandethers_download);
		alcoholsPdfButton.setTypeface(typeface);
		alcoholsPdfButton.setTextSize(20);
		alcoholsPdfButton.setTextColor(Color.parseColor("#000000"));
		alcoholsPdfButton.setOnClickListener(new AlcoholsPdfListener(this));
		Button aldehydesPdfButton = (Button) findViewById(R.id.aldehydesketonesandcarboxylicacids_download);
		aldehydesPdfButton.setTypeface(typeface);
		aldehydesPdfButton.setTextSize(20);
		aldehydesPdfButton.setTextColor(Color.parseColor("#000000"));
		aldehydesPdfButton.setOnClickListener(new AldehydesPdfListener(this));
		Button nitrogenPdfButton = (Button) findViewById(R.id.nitrogencompounds_download);
		nitrogenPdfButton.setTypeface(typeface);
		nitrogenPdfButton.setTextSize(20);
		nitrogenPdfButton.setTextColor(Color.parseColor("#000000"));
		nitrogenPdfButton.setOnClickListener(new NitrogenPdfListener(this));
		Button biomoleculesPdfButton = (Button) findViewById(R.id.biomolecules_download);
		biomoleculesPdfButton.setTypeface(typeface);
		biomoleculesPdfButton.setTextSize(20);
		biomoleculesPdfButton.setTextColor(Color.parseColor("#000000"));
		biomoleculesPdfButton.setOnClickListener(new BiomoleculesPdfListener(this));
		Button polymerPdfButton = (Button) findViewById(R.id.polymers_download);
		polymerPdfButton.setTypeface(typeface);
		polymerPdfButton.setTextSize(20);
		polymerPdfButton.setTextColor(Color.parseColor("#000000"));
		polymerPdfButton.setOnClickListener(new PolymersPdfListener(this));
		// The last of the sixteen buttons, styled the same way as the rest.
		Button everydayLifePdfButton = (Button) findViewById(R.id.chemistryineverydaylife_download);
		everydayLifePdfButton.setTypeface(typeface);
		everydayLifePdfButton.setTextSize(20);
		everydayLifePdfButton.setTextColor(Color.parseColor("#000000"));
		everydayLifePdfButton.setOnClickListener(new EverydayLifePdfListener(this));
	}
	
}
