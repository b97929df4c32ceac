package BrimeRia.Grp;

import BrimeRia.Math.Function3D;
import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;
import BrimeRia.Util.FrameWin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
* A class to plot function in 3D (on a screen)
*
* x and y are the vector axes, z a matrix
*/

public final class Plot3D {

    /**
     * draws z as a wire mesh over the grid x by y. z must have at least x.size() rows and y.size()
     * columns, since it is read at (i, j).
     */
    static public void plot(Graphics3D plot3D,
			    final vector x, final vector y, final matrix z,
			    final Color c,
			    String title,
			    boolean axis) {

        // class definition on the fly!

        FrameWin f = new FrameWin(title) {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints

            public void paint(Graphics frame) {

                // recompute the dimension of the window
                Dimension winSize = getSize();

                // change the size of the window
                setSize(winSize);

                // update this in the drawing object
                plot3D.changeWindowSize(winSize);

                // get the scale
                double myScale = plot3D.getScale();

                // workout automatic center
                // amplitudes
                double xMin  = x.min();
                double xMax  = x.max();
                double yMin  = y.min();
                double yMax  = y.max();
                double zMin  = z.min();
                double zMax  = z.max();

                // margins
                double dx = (xMax-xMin)/20.;
                double dy = (yMax-yMin)/20.;
                double dz = (zMax-zMin)/20.;

                // plot
                plot3D.coord3D(frame, xMin-dx, yMin-dy, myScale*(zMin-8.*dz), xMax+dx, yMax+dy, myScale*(zMax+dz));
                plot3D.box(frame, xMin, yMin, zMin, xMax,yMax, zMax,axis);
                frame.setColor(c);
                // the first pass draws one line along y for each x, the second one line along x
                // for each y; together they form the mesh. The first lineTo of each line goes to
                // the point moveTo just set.
                for(int i=0; i<x.size(); i++) {
                    plot3D.moveTo(x.elementAt(i), y.elementAt(0),z.elementAt(i,0));
                    for(int j=0; j<y.size(); j++)
                        plot3D.lineTo(frame, x.elementAt(i), y.elementAt(j),z.elementAt(i,j));
                }
                for(int j=0; j<y.size(); j++) {
                    plot3D.moveTo(x.elementAt(0), y.elementAt(j),z.elementAt(0,j));
                    for(int i=0; i<x.size(); i++)
                        plot3D.lineTo(frame, x.elementAt(i), y.elementAt(j),z.elementAt(i,j));
                }
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        f.setSize(plot3D.width, plot3D.width);
        f.setVisible(true);
    }

    static public void plot(Graphics3D plot3D,
                            final vector x, final vector y, final matrix z,
                            final Color c,
                            String title)
    { plot(plot3D,x,y,z,c,title,true); }

    static public void plot(vector x, vector y, matrix z, Color c, String title) {
        plot(new Graphics3D(),x,y,z,c,title);
    }

    /**
     * axis is handed on to box; the overloads without it pass true.
     */
    static public void plot(Graphics3D plot3D, Function3D f, boolean axis) {
        // get the data
        vector x     = f.genX();
        vector y     = f.genY();
        matrix z     = f.genZ();
        String title = f.title();
        // plot
        plot(plot3D,x,y,z,Color.blue,title,axis);
    }

    static public void plot(Graphics3D plot3D, Function3D f)
    {plot(plot3D, f, true);}

    static public void plot(Function3D f)
    { plot(new Graphics3D(), f);}

} // end of class
