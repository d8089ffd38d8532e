/*
 * Inflates the formulae_chem layout and attaches a separate click listener class to each of its
 * sixteen chem buttons, passing every listener both the activity and the button it serves.
 */
package com.weldador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Formulae_Chem extends Activity {
	
	
	/**
	 * Listener classes pair with buttons only through these lines, not through their number
	 * suffixes. chem1_1 gets ChemButtonBoldListener9 and chem3_2 gets ChemButtonBoldListener2, so
	 * reordering buttons means moving these pairings with them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulae_chem);
		
		// Every id used here must exist in formulae_chem; otherwise findViewById returns null and
		// the setOnClickListener call throws.
		Button chem1=(Button) this.findViewById(R.id.chem1);
		chem1.setOnClickListener(new ChemButtonBoldListener(this,chem1));
		
		Button chem1_1=(Button) this.findViewById(R.id.chem1_1);
		chem1_1.setOnClickListener(new ChemButtonBoldListener9(this,chem1_1));
		
		Button chem1_2=(Button) this.findViewById(R.id.chem1_2);
		chem1_2.setOnClickListener(new ChemButtonBoldListener10(this,chem1_2));
		
		Button chem1_3=(Button) this.findViewById(R.id.chem1_3);
		chem1_3.setOnClickListener(new ChemButtonBoldListener11(this,chem1_3));
		
		Button chem2=(Button) this.findViewById(R.id.chem2);
		chem2.setOnClickListener(new ChemButtonBoldListener12(this,chem2));
		
		Button chem2_1=(Button) this.findViewById(R.id.chem2_1);
		chem2_1.setOnClickListener(new ChemButtonBoldListener13(this,chem2_1));
		
		Button chem2_2=(Button) this.findViewById(R.id.chem2_2);
		chem2_2.setOnClickListener(new ChemButtonBoldListener14(this,chem2_2));
		
		Button chem3=(Button) this.findViewById(R.id.chem3);
		chem3.setOnClickListener(new ChemButtonBoldListener15(this,chem3));
		
		Button chem3_1=(Button) this.findViewById(R.id.chem3_1);
		chem3_1.setOnClickListener(new ChemButtonBoldListener16(this,chem3_1));
		
		Button chem3_2=(Button) this.findViewById(R.id.chem3_2);
		chem3_2.setOnClickListener(new ChemButtonBoldListener2(this,chem3_2));
		
		Button chem4=(Button) this.findViewById(R.id.chem4);
		chem4.setOnClickListener(new ChemButtonBoldListener3(this,chem4));
		
		Button chem5=(Button) this.findViewById(R.id.chem5);
		chem5.setOnClickListener(new ChemButtonBoldListener4(this,chem5));
		
		Button chem6_1=(Button) this.findViewById(R.id.chem6_1);
		chem6_1.setOnClickListener(new ChemButtonBoldListener5(this,chem6_1));
		
		Button chem6_2=(Button) this.findViewById(R.id.chem6_2);
		chem6_2.setOnClickListener(new ChemButtonBoldListener6(this,chem6_2));
		
		Button chem6_3=(Button) this.findViewById(R.id.chem6_3);
		chem6_3.setOnClickListener(new ChemButtonBoldListener7(this,chem6_3));
		
		// The last button, chem7, takes ChemButtonBoldListener8, which ends the run of listeners
		// that began at 2 with chem3_2.
		Button chem7=(Button) this.findViewById(R.id.chem7);
		chem7.setOnClickListener(new ChemButtonBoldListener8(this,chem7));
		
		
	}

}
