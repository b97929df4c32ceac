/*
 * A Swing panel that draws one polyline through paired x and y vectors. The vectors come in
 * directly, from a Function's generators, or are built from a bitStream's signal as a square wave.
 * Each constructor stores its data, then creates the Graphics2D helper. paintComponent fits the
 * helper to the panel size, draws axes on copies of the vectors and joins successive points in the
 * chosen color.
 */
package BrimeRia.Grp;

import BrimeRia.Math.Function;
import BrimeRia.Math.bitStream;
import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grp2DPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private vector x,y;

	private Color color=Color.red;
	private Graphics2D g2D;

	private String title="";

	private Function func;

	private bitStream bits; // optional
	private boolean coord=true;

	public Grp2DPanel(vector x, vector y) {
		this.x=x;
		this.y=y;
		setupGrp();
	}
	public Grp2DPanel(vector x, vector y, Color c, String t, boolean co) {
		this.x=x;
		this.y=y;
		this.color=c;
		this.title=t;
		this.coord=co;
		setupGrp();
		setVisible(true);
	}
	public Grp2DPanel(Function f) {
		this.x=f.genX();
		this.y=f.genY();
		this.title=f.title();
		setupGrp();
	}
	public Grp2DPanel(Function f, Color c, boolean co) {
		this.x=f.genX();
		this.y=f.genY();
		this.color=c;
		this.title=f.title();
		this.coord=co;
		setupGrp();
	}
	public Grp2DPanel(bitStream bits, Color c, String t) {
		this.color=c;
		this.title=t;
		this.bits=bits;
		this.coord=false;
		generate(new vector(bits.signal()));
		setupGrp();
	}

	private void setupGrp(){
		g2D=new Graphics2D();
	}
	/**
	 * Needs at least one sample. The sample before each level change is repeated, so a change
	 * makes a vertical edge. Example: 0,1,1 gives y 0,0,1,1,1 and x 0,1,1,2,3.
	 */
	private void generate(vector y){ //generate data for bitstream visualization
		this.x=new vector();
		this.y=new vector();
		int k=0;
		int i=0;
		this.y.add(y.elementAt(0));
		for (i=1;i<y.size();i++) {
			if (y.elementAt(i)!=y.elementAt(i-1))
				this.y.add(y.elementAt(i-1));
			this.y.add(y.elementAt(i));
		}
		this.y.add(y.elementAt(y.size()-1));
		this.x.add(0d);
		// a level change keeps the current x (vertical edge), otherwise x advances
		for(i=1;i<this.y.size();i++)
			if (this.y.elementAt(i)!=this.y.elementAt(i-1))
				this.x.add(k);
			else
				this.x.add(++k);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Dimension size=this.getSize();
		this.setSize(size);
		g2D.changeWindowSize(size);
		// coord2D shifts the vectors it is given, so it gets copies
		vector x=new vector(this.x), y=new vector(this.y);
		// Bitstream panels set coord false, so they use the other coord2D overload.
		if (coord==false) {
			g2D.coord2D(g, x, y,"");
		} else {
			g2D.coord2D(g, x, y);
		}
		g.setColor(color);

		// Starts the pen at the first point, so at least one point is needed.
		g2D.moveTo(x.elementAt(0), y.elementAt(0));
		for (int i = 1; i < x.size(); i++)
			g2D.lineTo(g,x.elementAt(i), y.elementAt(i));
	}

	public String getTitle(){return this.title;}

	/**
	 * The x and y data are rebuilt at once, but nothing repaints here.
	 */
	public void setBits(bitStream bits){this.bits=bits;generate(new vector(bits.signal()));}

	public void setVectors(vector x, vector y){this.x=x;this.y=y;}
}
