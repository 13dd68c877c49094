/*
 * Groups several Buttons into a single-choice selector that remembers the index of the last one
 * tapped and draws a highlight graphic over that button's rectangle. Callers set rectangles with
 * setButton and images with setGraphics, then call getRadioButtonClick each frame to poll taps and
 * read the chosen index.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

public class RadioButton extends Button {
	private Button[] button;
	private int f_radioButtonNumber;
	private int f_nowButton;
	/**
	 * Copies of each button's rectangle, kept so the highlight can be drawn over whichever slot is
	 * selected.
	 */
	private float[] left;
	private float[] top;
	private float[] right;
	private float[] bottom;
	/**
	 * True draws the highlight after the buttons, on top of them; false draws it first, beneath
	 * them.
	 */
	private boolean f_downOrder;
	private Graphics g_nowChoiceButton;
	//============================================================================================================================================
	public RadioButton(int radioButtonNumber) {
		f_radioButtonNumber = radioButtonNumber;
		button = new Button[radioButtonNumber];
		left = new float[radioButtonNumber];
		top = new float[radioButtonNumber];
		right = new float[radioButtonNumber];
		bottom = new float[radioButtonNumber];
		for(int i=0; i<radioButtonNumber; i++) button[i] = new Button();
		f_nowButton = 0;
		f_downOrder = true;
    }
	//============================================================================================================================================
	public void setGraphics(int[] id, String choiceFilename) {
		// id must hold at least as many entries as there are buttons, or indexing throws.
		for(int i=0; i<f_radioButtonNumber; i++) button[i].setGraphics(id[i]);
		g_nowChoiceButton = new Graphics();
		g_nowChoiceButton.setGraphics(choiceFilename);
    }
	//============================================================================================================================================
	public void setNowButton(int nowButton) {
		// Not range-checked; the index is used directly into the rectangle arrays whenever the
		// highlight is drawn.
		f_nowButton = nowButton;
    }
	//============================================================================================================================================
	public void setDownGraphicsOrder(boolean order){
		f_downOrder = order;
    }
	//============================================================================================================================================
	public void setButton(float[] left, float[] top, float[] right, float[] bottom) {
		for(int i=0; i<f_radioButtonNumber; i++) {
			button[i].setButton(left[i], top[i], right[i], bottom[i]);
			this.left[i] = left[i];
			this.top[i] = top[i];
			this.right[i] = right[i];
			this.bottom[i] = bottom[i];
		}
	}
	//============================================================================================================================================
	public int getRadioButtonClick(Canvas c) {
		// The highlight is skipped when there is no canvas or setGraphics has not been called.
		if(!f_downOrder && c!=null && g_nowChoiceButton!=null) g_nowChoiceButton.drawGraphics(c, left[f_nowButton], top[f_nowButton], right[f_nowButton], bottom[f_nowButton]);
		for(int i=0; i<f_radioButtonNumber; i++) {
			// If several buttons report a click in one frame, the highest index wins.
			if(button[i].getClick(c)) f_nowButton = i;
		}
		if(f_downOrder && c!=null && g_nowChoiceButton!=null) g_nowChoiceButton.drawGraphics(c, left[f_nowButton], top[f_nowButton], right[f_nowButton], bottom[f_nowButton]);
		return f_nowButton;
	}
}
