/*
 * Shows a three-tab screen for physics, chemistry and maths. Each tab fills two shared
 * LinearLayouts, linearelements and linear4, with buttons built from parallel label and file-name
 * arrays. onCreate sets the fonts, the close button and the tab listeners; onResume then reads the
 * stored choice "Sel" and calls one of the three show methods. A show method marks its tab
 * pressed, rebuilds one Intent per file aimed at MuPDFActivity with a path under the app's files
 * directory, and replaces both layouts' children with fresh buttons whose listeners get the
 * activity and a list index. copyAssetToFile is a static helper that copies an asset to a file
 * path and reports success as a boolean.
 */
package com.weldador;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The show methods fill the Button and Intent arrays each time a tab is shown, and replace the
 * initial Intent allocations with new arrays.
 */
public class FormulaeActivity extends Activity {


	AssetManager assetManager;
	/**
	 * Myriad.otf from assets, applied to every generated list button. It is loaded in onCreate,
	 * which always precedes onResume, so the show methods called from onResume find it set.
	 */
	Typeface customFont;
	/**
	 * btn_text gives the labels and s_physics the file names, matched by index: entry 5 shows
	 * "Optics" and opens the file "Optics". Both need at least 10 entries, the loop bound in
	 * showPhysicsFormulae.
	 */
	Button[] btn=new Button[10];
	private String[] btn_text = {"Electrostatics","Current Electricity","Magnetic Effects of Current and Magnetism","Electromagnetic Induction & Alternating Current","Electromagnetic Waves","Optics","Dual Nature of Matter and Radiation","Atoms and Nuclei","Electronic Devices","Communication Systems"};
	/**
	 * showPhysicsFormulae replaces this with a fresh ten-Intent array in which entry k points at
	 * s_physics[k].
	 */
	Intent[]	i_physics=new Intent[10];
	/**
	 * The entries must match the stored file names character for character, case included: label
	 * "Magnetic Effects of Current and Magnetism" maps to the file "Magnetic effects of Current
	 * and Magnetism".
	 */
	String[] s_physics={"Electrostatics","Current Electricity","Magnetic effects of Current and Magnetism","Electromagnetic Induction and Alternating Current","Electromagnetic Waves","Optics","Blank","Atoms and Nuclei","Electronic Devices","Communication Systems"};
	/**
	 * Physics tab's second list, placed in linear4. btn_math_text[k] labels the button whose file
	 * is s_math[k], so "Greek Alphabets" at index 3 opens "Greek Alphabets and Their Usage".
	 */
	Button[] btn_math=new Button[8];
	private String[] btn_math_text = {"Dimensions : Electric and Magnetic","Dimensions:Mechanical Units","Dimensions : Thermal Quantities","Greek Alphabets","Important Dimensional Constants","Vectors Cheat Sheet","Units Conversion","Kinematics"};
	Intent[]	i_math=new Intent[8];
	String[] s_math={"Dimensions-Electric and Magnetic Quantities","Dimensions-Mechanical Units","Dimensions-Thermal Quantities","Greek Alphabets and Their Usage","Important Dimensional Constants","Vectors","Units Conversion","Blank"};
	/**
	 * Sixteen chemistry topics shown in linearelements. Label k pairs with s_chem[k], so "p Block"
	 * at index 6 opens "p-Block".
	 */
	Button[] btn_chem=new Button[16];
	private String[] btn_chem_text = {"Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry","General Principles and Processes of Isolation of Elements","p Block","d and f Block","Coordination Compounds","Haloalkanes and Haloarenes","Alcohols, Phenols, and Ethers","Aldehydes, Ketones and Carboxylic Acid","Organic Compounds Containing Nitrogen","Biomolecules","Polymers","Chemistry in Everyday Life"};
	Intent[]	i_chem=new Intent[16];
	String[] s_chem={"Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry","Blank","p-Block","D and F block","Coordination Compounds","Haloalkanes and Haloarenes","Alcohols Phenols and Ethers","Aldehydes and Ketones","Blank","Blank","Blank","Blank"};
	/**
	 * Three chemistry reference entries shown in linear4 by showChemistryFormulae, which reassigns
	 * i_extra to a three-Intent array, one per s_extra entry.
	 */
	Button[] btn_extra=new Button[3];
	private String[] btn_extra_text = {"IUPAC Rules for Organic","Periodic Table","Balancing Redox Reactions"};
	Intent[]	i_extra=new Intent[5];
	String[] s_extra={"IUPAC Rules","Periodic Table","Balancing Redox Reactions"};
	/**
	 * Eight maths topics for linearelements, paired with s_maths by index, so maths[6] "3D
	 * Geometry" opens the file "3D".
	 */
	Button[] btn_maths=new Button[8];
	private String[] maths = {"Relations, Functions and Inverse Trigonometric Functions","Matrices and Determinants","Calculus I","Calculus II","Differential Equations","Vectors","3D Geometry","Probability"};
	Intent[] maths_i=new Intent[8];
	String[] s_maths={"Relations and Function and Inverse Trigonometric","Matrices and Determinants","Calculus I","Calculus II","Differential Equations","Vectors","3D","Probability"};
	/**
	 * Five maths reference entries for linear4, paired with s_maths2 by index.
	 */
	Button[] btn_maths2=new Button[5];
	private String[] maths2 = {"Mensuration Formulae","Trigo Cheat Sheet","Mathematical Symbols","How to use Logarithmic Tables","Rules of Indices"};
	Intent[] maths_i2=new Intent[5];
	String[] s_maths2={"Mensuration Formulae","Trigo Cheat Sheet","Mathematical Symbols","How to read logarithmic tables","Rules of Indices"};
	/**
	 * 1 is physics, 2 chemistry, 3 maths. Each show method writes its own number here, and
	 * onResume overwrites it from preferences.
	 */
	int sel=1;															//Default select 1 on open
	/**
	 * Wires the fixed parts of the layout and leaves the subject lists to onResume, which the
	 * activity lifecycle runs after this.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulae);
		assetManager=this.getAssets();
		// Display font for the three heading TextViews, kept local because only onCreate uses it.
		Typeface tp=Typeface.createFromAsset(this.getAssets(), "marmellata.ttf");
		customFont=Typeface.createFromAsset(this.getAssets(), "Myriad.otf");
		
		TextView tv=(TextView) findViewById(R.id.topic);
		tv.setTypeface(tp);
		
		TextView tv_topics=(TextView) findViewById(R.id.topics);
		tv_topics.setTypeface(tp);
		
		TextView tv_top=(TextView) findViewById(R.id.formulae);
		tv_top.setTypeface(tp);
		
		Button formulaeClose=(Button) this.findViewById(R.id.formulaeClose);
        // FormulaeCloseListener is constructed with this activity; what a click does is defined in
        // that class.
        formulaeClose.setOnClickListener(new FormulaeCloseListener(this));
        
        // physics, chemistry and mathsTab must be assigned here, before onResume runs, because
        // every show method sets their pressed state.
        physics=(Button) this.findViewById(R.id.physicsTab);
        // The tabs get touch listeners rather than click listeners, each constructed with this
        // activity.
        physics.setOnTouchListener(new SelectFirstTouchListener(this));
          
        chemistry=(Button) this.findViewById(R.id.chemTab);
        chemistry.setOnTouchListener(new SelectSecondTouchListener(this));
          
        mathsTab=(Button) this.findViewById(R.id.mathsTab);
        mathsTab.setOnTouchListener(new SelectThirdTouchListener(this));
        
        // This runs on every creation of the activity. If the service is already running, Android
        // delivers another start request to the existing instance instead of creating a second
        // one.
        startService(new Intent(FormulaeActivity.this, ChatHeadService.class));
	}
	 /**
	  * Opens fromAssetPath through the given AssetManager, creates toPath if absent and streams
	  * the asset into it. FileOutputStream truncates an existing file, so the copy replaces any
	  * old content. Returns true only after every byte is written and both streams are closed. Any
	  * exception, such as a missing asset or a missing parent directory, is printed and yields
	  * false.
	  */
	 static boolean copyAssetToFile(AssetManager assetManager, String fromAssetPath, String toPath) {
		    try {
		        InputStream in = assetManager.open(fromAssetPath);
		        // createNewFile returns false when the file already exists; that result is ignored
		        // because the stream opened next creates or truncates the file either way.
		        new File(toPath).createNewFile();
		        OutputStream out = new FileOutputStream(toPath);
		        copyStream(in, out);
		        in.close();
		        out.flush();
		        out.close();
		        return true;
		    } 
		    catch(Exception e) {
		        e.printStackTrace();
		        return false;
		    }
		}
	 /**
	  * Reads until the stream reports its end with -1 and writes only the byte_count bytes each
	  * read filled, since a read may return fewer than 1024. A 2500-byte asset goes through as
	  * 1024, 1024 and 452 bytes. Neither stream is closed here; the caller closes both.
	  */
	 private static void copyStream(InputStream fromStream,
			OutputStream toStream) throws IOException {
		int byte_count=0;
		byte[] buf=new byte[1024];
		while((byte_count=fromStream.read(buf))!=-1){
			toStream.write(buf, 0, byte_count);
		}
	}

	/**
	 * Runs after onCreate and again each time the activity comes back to the front, for instance
	 * on return from another activity, so the lists are rebuilt from the stored choice every time.
	 */
	@Override
	protected void onResume()
	    {
	    	
	    	super.onResume();
	    	// Reads "Sel" from the app's default preferences and falls back to 1, physics, when it
	    	// is absent. A stored value outside 1 to 3 matches no branch, so no show method runs
	    	// and the layouts and tab states stay as they were.
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    	sel = prefs.getInt("Sel", 1);
	    	if(sel==1)
            	showPhysicsFormulae();
            else if(sel==2)
            	showChemistryFormulae();
            else if(sel==3)
            	showMathsFormulae();
	    } 
	/**
	 * Marks the maths tab pressed and the other two not, then rebuilds maths_i and maths_i2. It
	 * refills linearelements with the eight maths topics and linear4 with the five maths reference
	 * entries. Setting sel to 3 records the choice only in memory.
	 */
	void showMathsFormulae(){
		sel=3;
        mathsTab.setPressed(true);		
		chemistry.setPressed(false);
		physics.setPressed(false);
		// Each Intent names MuPDFActivity explicitly, uses ACTION_VIEW, and carries a "StartedBy"
		// extra of "native". Its data is the files-directory path joined to the file name:
		// s_maths[6] "3D" gives <files dir>/3D. getFilesDir() is called here, so the paths are
		// rebuilt on every call.
		maths_i=new Intent[]{
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[0])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[1])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[2])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[3])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[4])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[5])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[6])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths[7])).putExtra("StartedBy", "native"),
			};
	        LinearLayout llm = (LinearLayout) findViewById(R.id.linearelements);
	     	// The physics or chemistry list may be in this container if another tab was shown
	     	// last; clearing it first keeps the lists from stacking up on each switch.
	     	llm.removeAllViews();
		    // The bound 8 matches the lengths of maths, s_maths, btn_maths and maths_i.
		    for (int indexm=0; indexm<8; indexm++) {
	            Button buttonsm = new Button(getApplicationContext());                
	            // Replaces the button stored by the previous call; the old one has already been
	            // removed from the layout.
	            btn_maths[indexm] = buttonsm;
	            // Each button spans the container's width and is only as tall as its text needs.
	            LayoutParams paramsm = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	            buttonsm.setLayoutParams(paramsm);
	            buttonsm.setText(maths[indexm]);
	            buttonsm.setTypeface(customFont);
	            buttonsm.setTextColor(Color.BLACK);
	            // With a transparent background, only the label is drawn, aligned left and centred
	            // vertically.
	            buttonsm.setBackgroundColor(Color.TRANSPARENT);
	            buttonsm.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	            
	            // The listener gets the index and reads maths_i when clicked, so it uses the array
	            // assigned most recently.
	            buttonsm.setOnClickListener(new MathsFormulaeClickListener(this, indexm));
	           llm.addView(buttonsm);
	        } 
	        // Five Intents built the same way from s_maths2. Index 3, labelled "How to use
	        // Logarithmic Tables", opens "How to read logarithmic tables".
	        maths_i2=new Intent[]{
					new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths2[0])).putExtra("StartedBy", "native"),
					new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths2[1])).putExtra("StartedBy", "native"),
					new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths2[2])).putExtra("StartedBy", "native"),
					new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths2[3])).putExtra("StartedBy", "native"),
					new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_maths2[4])).putExtra("StartedBy", "native"),
				};
		        LinearLayout layout_maths2 = (LinearLayout) findViewById(R.id.linear4);
		     	// linear4 is also shared with the other tabs' second lists, so it is emptied
		     	// before the maths extras go in.
		     	layout_maths2.removeAllViews();
			    for (int index_maths2=0; index_maths2<5; index_maths2++) {
		            Button buttons_maths2 = new Button(getApplicationContext());                
		            btn_maths2[index_maths2] = buttons_maths2;
		            LayoutParams params_maths2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		            buttons_maths2.setLayoutParams(params_maths2);
		            buttons_maths2.setTypeface(customFont);
		            buttons_maths2.setText(maths2[index_maths2]);
		            buttons_maths2.setTextColor(Color.BLACK);
		            buttons_maths2.setBackgroundColor(Color.TRANSPARENT);
		            buttons_maths2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		            
		            // MathsExtraFormulaeClickListener gets an index into maths2, from 0 to 4.
		            buttons_maths2.setOnClickListener(new MathsExtraFormulaeClickListener(this, index_maths2));
		           layout_maths2.addView(buttons_maths2);
		        } 
        }
	
	/**
	 * Selects the physics tab, then fills linearelements with the ten physics topics and linear4
	 * with the eight reference entries from btn_math_text. It rebuilds i_physics and i_math along
	 * the way.
	 */
	void showPhysicsFormulae(){
		sel=1;
		physics.setPressed(true);		
		mathsTab.setPressed(false);
		chemistry.setPressed(false);
		// Ten Intents in s_physics order, so index 5 gives <files dir>/Optics.
		i_physics=new Intent[]{
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[0])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[1])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[2])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[3])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[4])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[5])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[6])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[7])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[8])).putExtra("StartedBy", "native"),
		new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_physics[9])).putExtra("StartedBy", "native"),
	};
        LinearLayout layout_physics = (LinearLayout) findViewById(R.id.linearelements);
     	// Clears whichever subject's topics were shown in this container last.
     	layout_physics.removeAllViews();
	    // The bound 10 must match btn_text, s_physics and the 10-element btn array.
	    for (int index_physics=0; index_physics<10; index_physics++) {
            Button buttons_physics = new Button(getApplicationContext());                
            // Keeps the new button in btn at the same index as its label and Intent.
            btn[index_physics] = buttons_physics;
            LayoutParams params_physics = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            buttons_physics.setLayoutParams(params_physics);
            buttons_physics.setTypeface(customFont);
            buttons_physics.setText(btn_text[index_physics]);
            buttons_physics.setTextColor(Color.BLACK);
            buttons_physics.setBackgroundColor(Color.TRANSPARENT);
            buttons_physics.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            
            // PhysicsFormulaeClickListener gets an index into btn_text, from 0 to 9.
            buttons_physics.setOnClickListener(new PhysicsFormulaeClickListener(this, index_physics));
           layout_physics.addView(buttons_physics);
        }
	
	
	// Eight Intents, one per s_math entry, so index 1 yields <files dir>/Dimensions-Mechanical
	// Units.
	i_math=new Intent[]{
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[0])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[1])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[2])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[3])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[4])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[5])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[6])).putExtra("StartedBy", "native"),
			new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_math[7])).putExtra("StartedBy", "native"),
		};
        LinearLayout llm_physics = (LinearLayout) findViewById(R.id.linear4);
     	// Empties linear4 before the physics reference list goes in.
     	llm_physics.removeAllViews();
	    // The bound 8 matches the lengths of btn_math_text, s_math and btn_math.
	    for (int in_math_physics=0; in_math_physics<8; in_math_physics++) {
            Button buttons_math_physics = new Button(getApplicationContext());                
            btn_math[in_math_physics] = buttons_math_physics;
            LayoutParams params_math_physics = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            buttons_math_physics.setLayoutParams(params_math_physics);
            buttons_math_physics.setText(btn_math_text[in_math_physics]);
            buttons_math_physics.setTypeface(customFont);
            buttons_math_physics.setTextColor(Color.BLACK);
            buttons_math_physics.setBackgroundColor(Color.TRANSPARENT);
            buttons_math_physics.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            
            // PhysicsExtraFormulaeClickListener gets an index into btn_math_text, from 0 to 7.
            buttons_math_physics.setOnClickListener(new PhysicsExtraFormulaeClickListener(this, in_math_physics));
           llm_physics.addView(buttons_math_physics);
	    }
	}
	
	/**
	 * Selects the chemistry tab and builds sixteen topic Intents and three extra ones. It fills
	 * linearelements with the topics and linear4 with the extras.
	 */
	@SuppressWarnings("deprecation")
	void showChemistryFormulae(){
		sel=2;
        chemistry.setPressed(true);		
		mathsTab.setPressed(false);
		physics.setPressed(false);
		// Sixteen Intents in s_chem order, so index 7, labelled "d and f Block", gives <files
		// dir>/D and F block.
		i_chem=new Intent[]{
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[0])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[1])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[2])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[3])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[4])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[5])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[6])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[7])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[8])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[9])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[10])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[11])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[12])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[13])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[14])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_chem[15])).putExtra("StartedBy", "native"),
			};
		
		LinearLayout llc = (LinearLayout) findViewById(R.id.linearelements);
     	// Removes the previous tab's topic buttons from the shared container.
     	llc.removeAllViews();
	    // The bound 16 matches the lengths of btn_chem_text, s_chem and btn_chem.
	    for (int indexc=0; indexc<16; indexc++) {
            // Unlike the other loops, this one stores the Button directly in btn_chem and
            // configures it through the array slot; the result is the same.
            btn_chem[indexc] = new Button(getApplicationContext());                
            LayoutParams paramsc = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            btn_chem[indexc].setLayoutParams(paramsc);
            btn_chem[indexc].setText(btn_chem_text[indexc]);
            btn_chem[indexc].setTypeface(customFont);
            btn_chem[indexc].setTextColor(Color.BLACK);
            btn_chem[indexc].setBackgroundColor(Color.TRANSPARENT);
            btn_chem[indexc].setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            
            btn_chem[indexc].setOnClickListener(new ChemistryFormulaeClickListener(this, indexc));
           llc.addView(btn_chem[indexc]);
        }
	    // Three Intents from s_extra, so index 0, labelled "IUPAC Rules for Organic", opens <files
	    // dir>/IUPAC Rules.
	    i_extra=new Intent[]{
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_extra[0])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_extra[1])).putExtra("StartedBy", "native"),
				new Intent(getApplicationContext(), MuPDFActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(getFilesDir()+File.separator+s_extra[2])).putExtra("StartedBy", "native")
			};
	        LinearLayout llm_extra= (LinearLayout)findViewById(R.id.linear4);
	     	// Empties linear4 before the three chemistry extras go in.
	     	llm_extra.removeAllViews();
		    // The bound 3 matches the lengths of btn_extra_text, s_extra and btn_extra.
		    for (int index_extra=0; index_extra<3; index_extra++) {
	            btn_extra[index_extra] = new Button(getApplicationContext());                
	            LayoutParams params_extra = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	            btn_extra[index_extra].setLayoutParams(params_extra);
	            btn_extra[index_extra].setTypeface(customFont);
	            btn_extra[index_extra].setText(btn_extra_text[index_extra]);
	            btn_extra[index_extra].setTextColor(Color.BLACK);
	            btn_extra[index_extra].setBackgroundColor(Color.TRANSPARENT);
	            btn_extra[index_extra].setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	            
	            // ChemistryExtraFormulaeClickListener gets an index into btn_extra_text, from 0 to
	            // 2.
	            btn_extra[index_extra].setOnClickListener(new ChemistryExtraFormulaeClickListener(this, index_extra));
	           llm_extra.addView(btn_extra[index_extra]);
		        }
	}
	
	/**
	 * Tab buttons found in onCreate. Each show method sets one of them pressed and the other two
	 * not.
	 */
	private Button physics;
	private Button chemistry;
	private Button mathsTab;
}
