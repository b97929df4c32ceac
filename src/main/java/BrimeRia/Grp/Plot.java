package BrimeRia.Grp;

import BrimeRia.Math.Function;
import BrimeRia.Math.bitStream;
import BrimeRia.Math.vector;
import BrimeRia.Util.FrameWin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
* this class provides useful static ways of plotting vectors, bit streams...
* it uses the Graphics2D class
*/

final public class Plot {

  /**
  * plot a vector 'y' against 'x'
  */

    public static void plot(vector x, vector y, Color color) {
        plot(x,y,color,"");
    }

    public static void plot(vector x, vector y, Color color, String title) {
        plot(new Graphics2D(), x, y, color, title);
    }

    public static void plot(vector x, vector y) {
        plot(x,y,Color.blue);
    }

    public static void plot(vector x, vector y, String title) {
        plot(x,y,Color.blue,title);
    }

    public static void plot(vector x, vector y, String specific, Color c, String title) {
        plot(new Graphics2D(), x, y, specific, c, title);
    }

    public static void plot(vector x, vector y, String specific, String title) {
        plot(x,y,specific,Color.blue,title);
    }

    public static void plot(vector y)
    {plot(vector.generate(0,y.size()),y);}

    public static void plot(vector y, String title)
    {plot(vector.generate(1,y.size()+1),y,title);}

    public static void plot(vector y, String specific, String title)
    {plot(vector.generate(1,y.size()+1),y,specific,Color.blue,title);}

    public static void comb(vector x, vector y, String title) {
        comb(new Graphics2D(), x, y, title);
    }

    public static void comb(vector y, String title)
    {comb(vector.generate(0,y.size()),y,title);}

    public static void plot(vector x, vector y1, vector y2, Color c1, Color c2) {
        plot(new Graphics2D(), x, y1, y2, c1, c2);
    }

    public static void plot(vector x, vector y1, vector y2) {
        plot(x,y1,y2,Color.blue, Color.red);
    }

    public static void plot(vector x, vector y1, vector y2, vector y3,
                            Color c1, Color c2, Color c3) {
        plot(new Graphics2D(), x, y1, y2, y3, c1, c2, c3);
    }

    public static void plot(vector x, vector y1, vector y2, vector y3) {
        plot(x,y1,y2,y3,Color.blue, Color.red, Color.magenta);
    }

    public static void plot(Function function)
    { plot(new Graphics2D(), function); }

    /**
     * draws y against x as a polyline in its own window. x must hold at least one element, and y
     * at least as many as x, since y is read at every index of x.
     */
    public static void plot(Graphics2D g2D,final vector x,final vector y, final Color c, String title) {
        // class definition on the fly!
        int rx = (int)(Math.random() * 200.);
        // after the int cast the offsets fall in 0..199 and 0..99 pixels, so windows opened one
        // after another usually start at different places.
        int ry = (int)(Math.random() * 100.);
        FrameWin f = new FrameWin(title, rx, ry) {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints
            // paint runs again on every repaint or resize, so the scale is refreshed from the
            // current window size and x and y are reread before anything is drawn.
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y);
                // draw
                g2D.coord2D(frame, xx, yy);
                frame.setColor(c);
                // moveTo only sets the start point, so data with a single point draws no segment.
                g2D.moveTo(xx.elementAt(0), yy.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy.elementAt(i));
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        // the first paint comes after the window is shown, at the size set above; later paints
        // follow whatever size the window is given.
        f.setVisible(true);
    }

    // plot with a special output format
    public static void plot(Graphics2D g2D,final vector x, final vector y,final String specific,final Color c,String title) {
        // class definition on the fly!
        int rx = (int)(Math.random() * 200.);
        int ry = (int)(Math.random() * 100.);
        FrameWin f = new FrameWin(title, rx, ry) {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y);
                // draw
                g2D.coord2D(frame, xx, yy, specific);
                frame.setColor(c);
                g2D.moveTo(xx.elementAt(0), yy.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy.elementAt(i));
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    /**
     * draws a vertical stem from y = 0 to each y value at its x; no line joins neighbouring
     * points.
     */
    public static void comb(Graphics2D g2D,final vector x,final vector y, String title) {
        // class definition on the fly!
        int rx = (int)(Math.random() * 200.);
        int ry = (int)(Math.random() * 100.);
        FrameWin f = new FrameWin(title, rx, ry) {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y);
                // draw
                g2D.coord2D(frame, xx, yy);
                frame.setColor(Color.blue);
                // the loop starts at 0, unlike the polyline loops, because every sample gets its
                // own stem; y needs at least as many elements as x.
                for(int i=0; i<xx.size(); i++)
                    g2D.drawLine(frame, xx.elementAt(i), 0, xx.elementAt(i), yy.elementAt(i));
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    /**
     * two curves share one scale: the y range is taken over both y1 and y2, the x range over x
     * alone; y1 and y2 must each be at least as long as x.
     */
    public static void plot(Graphics2D g2D,
                            final vector x,
                            final vector y1,
                            final vector y2,
                            final Color c1, final Color c2) {
        // class definition on the fly!
        FrameWin f = new FrameWin("Frame Window")
        {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y1);
                vector yy2 = new vector(y2);
                // workout automatic
                // amplitudes
                double xMin    = xx.min();
                double xMax    = xx.max();
                double yMin    = Math.min(yy.min(), yy2.min());
                double yMax    = Math.max(yy.max(), yy2.max());
                // the centre is 0 when the data reach below zero, otherwise the smallest value:
                // xMin = -3 gives 0, xMin = 5 gives 5. It is handed on to halfGrid.
                double xCenter = (xMin < 0. ? 0.:xMin);
                double yCenter = (yMin < 0. ? 0.:yMin);
                // decentre
                if ( xCenter > 0.) xx.translate(-xCenter);
                if ( yCenter > 0.) yy.translate(-yCenter);
                yy2.translate(-yCenter);
                // bounds, box and axes follow the shifted data; halfGrid adds the centres back
                xMin -= xCenter; xMax -= xCenter; yMin -= yCenter; yMax -= yCenter;
                // margins
                double gapX  = (xMax-xMin)/8.;
                double gapY  = (yMax-yMin)/4.;
                double xLow  = xMin-gapX;
                double xHigh = xMax+gapX;
                double yLow  = yMin-gapY;
                double yHigh = yMax+gapY;
                // xa and ya are the full padded extents passed to setView2D. The frame is then
                // shifted by |xLow| times view(0,0) across and by view(1,1)*(|yLow| - ya) + 10
                // down; with the numbers above that is view(0,0)*1 and view(1,1)*(-3) + 10.
                double xa = xHigh-xLow;
                double ya = yHigh-yLow;

                // prepare the outside view (2D)
                g2D.setView2D(xa, ya);

                // translate the frame to its definitive position
                frame.translate((int)(Math.abs(xLow)*
                g2D.getView2D().elementAt(0,0)),
                (int)(g2D.getView2D().elementAt(1,1)*
                (-ya+Math.abs(yLow)))+10);

                // draw
                g2D.halfGrid(frame, xMin,yMin, xMax,yMax, xCenter, yCenter);
                // grid, axes and box use the unpadded data bounds; the padding enters only through
                // setView2D and the translation.
                g2D.coord(frame, xMin,yMin, xMax,yMax);
                g2D.box(frame, xMin, yMin, xMax, yMax);
                frame.setColor(c1);
                g2D.moveTo(xx.elementAt(0), yy.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy.elementAt(i));
                frame.setColor(c2);
                // moveTo comes before the second curve so that it does not join onto the end of
                // the first.
                g2D.moveTo(xx.elementAt(0), yy2.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy2.elementAt(i));
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    /**
     * same layout as the two-curve plot, with the y range taken over all three series.
     */
    public static void plot(Graphics2D g2D,final vector x,
                            final vector y1, final vector y2,
                            final vector y3,
                            final Color c1, final Color c2, final Color c3) {
        // class definition on the fly!
        FrameWin f = new FrameWin("Frame Window")
        {
            // Begin of inner class
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y1);
                vector yy2 = new vector(y2);
                vector yy3 = new vector(y3);
                // workout automatic
                // amplitudes
                double xMin    = xx.min();
                double xMax    = xx.max();
                double yMin    = Math.min(Math.min(yy.min(), yy2.min()), yy3.min());
                double yMax    = Math.max(Math.max(yy.max(), yy2.max()), yy3.max());
                double xCenter = (xMin < 0. ? 0.:xMin);
                double yCenter = (yMin < 0. ? 0.:yMin);
                // decentre
                if ( xCenter > 0.) xx.translate(-xCenter);
                if ( yCenter > 0.) yy.translate(-yCenter);
                yy2.translate(-yCenter);
                yy3.translate(-yCenter);
                xMin -= xCenter; xMax -= xCenter; yMin -= yCenter; yMax -= yCenter;
                // margins
                double gapX  = (xMax-xMin)/8.;
                double gapY  = (yMax-yMin)/4.;
                double xLow  = xMin-gapX;
                double xHigh = xMax+gapX;
                double yLow  = yMin-gapY;
                double yHigh = yMax+gapY;
                double xa = xHigh-xLow;
                double ya = yHigh-yLow;

                // prepare the outside view (2D)
                g2D.setView2D(xa, ya);

                // translate the frame to its definitive position
                frame.translate((int)(Math.abs(xLow)*
                g2D.getView2D().elementAt(0,0)),
                (int)(g2D.getView2D().elementAt(1,1)*
                (-ya+Math.abs(yLow)))+10);

                // draw
                g2D.halfGrid(frame, xMin,yMin, xMax,yMax, xCenter, yCenter);
                g2D.coord(frame, xMin,yMin, xMax,yMax);
                g2D.box(frame, xMin, yMin, xMax, yMax);
                frame.setColor(c1);
                g2D.moveTo(xx.elementAt(0), yy.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy.elementAt(i));
                frame.setColor(c2);
                g2D.moveTo(xx.elementAt(0), yy2.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy2.elementAt(i));
                frame.setColor(c3);
                g2D.moveTo(xx.elementAt(0), yy3.elementAt(0));
                for(int i=1; i<xx.size(); i++)
                    g2D.lineTo(frame, xx.elementAt(i), yy3.elementAt(i));
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    /**
     * plots the points and title supplied by the function in blue, through the single-curve path.
     */
    public static void plot(Graphics2D g2D, Function function) {
        vector x     = function.genX();
        vector y     = function.genY();
        String title = function.title();
        Plot.plot(g2D, x, y, Color.blue, title);
    }

    /**
     * bits.signal() supplies the levels; dw is the width in pixels given to each bit.
     */
    public static void plot(bitStream bits, int dw) {
        plot(bits.signal(), dw, bits.getTitle());
    }

    // plot a bits stream "nicely", i.e basically level up or down
    public static void plot(bitStream bits)
    { plot(bits, 30); }

    /**
     * screen y grows downwards, so 1 is drawn highest, 0 below it, and every other value on the
     * lowest level at 200.
     */
    static private int yPos(int v)
    {
        if (v == 1) return 100;
        if (v == 0) return 150;
        return 200;
    }

    /**
     * row for the bit labels. 180 sits below the 0 level at 150; once any value is negative, the
     * lowest level at 200 is in use, so labels drop to 230. It returns on the first negative value
     * found.
     */
    static private int maxy(int[] b) {
        for(int i=0;i<b.length;i++)
            if ( b[i] < 0 ) return 230;
        return 180;
    }

    public static void plot(int[] bits, String title)
    {plot(bits, 30, title);}

    public static void plot(int[] bits, int dw, String title) {
        // the instance itself is not kept. The window at the end is sized from Graphics2D.width
        // and height, read through the class, so they are static and shared with every other plot
        // here that reads g2D.width.
        new Graphics2D().changeWindowSize(500, 250);
        int rx = (int)(Math.random() * 200.);
        int ry = (int)(Math.random() * 100.);
        FrameWin f = new FrameWin(title, rx, ry) {
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // bits must hold at least one value, since bits[0] is read before the loop. Each
                // bit takes dw pixels starting at x = 50: with dw = 30 and 8 bits the trace ends
                // at 50 + 240 = 290, and the first label sits at 50 + 15 - 2 = 63.
                int n    = bits.length;
                int xpos = 50;
                int ymax = maxy(bits);
                int y0   = yPos(bits[0]);
                int ypos = y0;
                // a small circle of radius 3 marks every bit boundary, including the start.
                frame.drawOval(xpos-3, ypos-3, 6, 6); // total start here
                frame.drawLine(xpos, ypos, xpos+dw, ypos);
                frame.drawString(""+bits[0], xpos+dw/2-2, ymax);
                xpos += dw;
                frame.drawOval(xpos-3, ypos-3, 6, 6);
                for(int k=1; k<n; k++) {
                    int y = yPos(bits[k]);
                    // ypos already equals y on this branch, since it always holds the level of the
                    // previous bit.
                    if ( bits[k] == bits[k-1] ) {
                        frame.drawLine(xpos, y, xpos+dw, y);
                        frame.drawString(""+bits[k], xpos+dw/2-2, ymax);
                        xpos += dw;
                        frame.drawOval(xpos-3, y-3, 6, 6);
                    }
                    else {
                        // a change of level draws a vertical edge at the boundary, from the old
                        // level to the new one, before the flat part.
                        frame.drawLine(xpos, ypos, xpos, y);
                        frame.drawOval(xpos-3, y-3, 6, 6);
                        ypos = y;
                        frame.drawLine(xpos, ypos, xpos+dw, y);
                        frame.drawString(""+bits[k], xpos+dw/2-2, ymax);
                        xpos += dw;
                        frame.drawOval(xpos-3, y-3, 6, 6);
                    }
                }
            }
        };
        f.setSize(Graphics2D.width, Graphics2D.height);
        f.setVisible(true);
    }

    /**
     * draws the symbol once per point, with no connecting lines.
     */
    public static void scatterPlot(Graphics2D g2D,final vector x,final vector y,final Color c, String title, final char symbol) {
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
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector xx = new vector(x);
                vector yy = new vector(y);
                // draw
                g2D.coord2D(frame, xx, yy);
                frame.setColor(c);
                // we can take any character
                String scatter = String.valueOf(symbol);
                Point p = new Point();
                for (int i=0; i<xx.size(); i++) {
                    g2D.screenPos(p, xx.elementAt(i), yy.elementAt(i));
                    // drawString takes x as the left edge and y as the baseline, so the character
                    // sits up and to the right of the point rather than centred on it.
                    frame.drawString(scatter, p.x, p.y);
                }
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    public static void scatterPlot(vector x, vector y, String title, char symb) {
        scatterPlot(new Graphics2D(), x, y, Color.blue, title, symb);
    }

    public static void scatterPlot(vector y, String title, char symb)
    {scatterPlot(vector.generate(0,y.size()),y,title, symb);}

    /**
     * here the lowercase x and y are the shifted copies and xx, yy are the arguments, the reverse
     * of the other methods. Both sets share one range, over x with XX and y with YY.
     */
    public static void scatterPlot(Graphics2D g2D,
				   final vector xx,
                                   final vector yy,
                                   final vector XX,
                                   final vector YY,
                                   final Color a,
                                   final Color b,
                                   final char sym1,
                                   final char sym2) {
        // class definition on the fly!
        FrameWin f = new FrameWin("Frame Window")
        {
            private static final long serialVersionUID = 1; // to avoid complaints
            public void paint(Graphics frame) {
                // recompute the dimension of the window
                Dimension winSize = getSize();
                // change the size of the window
                setSize(winSize);
                // update this in the drawing object
                g2D.changeWindowSize(winSize);
                // in case x, y have been changed
                vector x = new vector(xx);
                vector y = new vector(yy);
                vector X = new vector(XX);
                vector Y = new vector(YY);
                // workout automatic
                // amplitudes
                double xMin    = Math.min(x.min(),    X.min());
                double xMax    = Math.max(x.max(),    X.max());
                double yMin    = Math.min(y.min(),    Y.min());
                double yMax    = Math.max(y.max(),    Y.max());
                double xCenter = (xMin < 0. ? 0.:xMin);
                double yCenter = (yMin < 0. ? 0.:yMin);
                // decentre
                if ( xCenter > 0.) x.translate(-xCenter);
                if ( yCenter > 0.) y.translate(-yCenter);
                X.translate(-xCenter);
                Y.translate(-yCenter);
                xMin -= xCenter; xMax -= xCenter; yMin -= yCenter; yMax -= yCenter;
                // margins
                double gapX  = (xMax-xMin)/8.;
                double gapY  = (yMax-yMin)/4.;
                double xLow  = xMin-gapX;
                double xHigh = xMax+gapX;
                double yLow  = yMin-gapY;
                double yHigh = yMax+gapY;
                double xa = xHigh-xLow;
                double ya = yHigh-yLow;

                // prepare the outside view (2D)
                g2D.setView2D(xa, ya);

                // translate the frame to its definitive position
                frame.translate((int)(Math.abs(xLow)*
                g2D.getView2D().elementAt(0,0)),
                (int)(g2D.getView2D().elementAt(1,1)*
                (-ya+Math.abs(yLow)))+10);

                // draw
                g2D.halfGrid(frame, xMin,yMin, xMax,yMax, xCenter, yCenter);
                g2D.coord(frame, xMin,yMin, xMax,yMax);
                g2D.box(frame, xMin, yMin, xMax, yMax);
                // first scatter
                frame.setColor(a);
                // we can take any character
                String scatter1 = String.valueOf(sym1);
                Point p = new Point();
                // points are placed from the shifted copies; yy must be at least as long as xx, and
                // YY at least as long as XX.
                for (int i=0; i<x.size(); i++) {
                    g2D.screenPos(p, x.elementAt(i), y.elementAt(i));
                    frame.drawString(scatter1, p.x, p.y);
                }
                // 2nd scatter
                frame.setColor(b);
                // we can take any character
                String scatter2 = String.valueOf(sym2);
                for (int i=0; i<X.size(); i++) {
                    g2D.screenPos(p, X.elementAt(i), Y.elementAt(i));
                    frame.drawString(scatter2, p.x, p.y);
                }
                // clean
                frame.setColor(Color.black);
            }
            // end of inner class
        };

        // initial fixed size
        f.setSize(g2D.width, g2D.height);
        f.setVisible(true);
    }

    public static void scatterPlot(vector x1, vector y1, vector x2, vector y2, Color c1, Color c2, char ch1, char ch2)
    {scatterPlot(new Graphics2D(),x1,y1,x2,y2,c1,c2,ch1,ch2);}

    public static void scatterPlot(vector x1, vector y1, vector x2, vector y2, char ch1, char ch2)
    {scatterPlot(new Graphics2D(),x1,y1,x2,y2,Color.blue, Color.red,ch1,ch2);}

} // end of class
