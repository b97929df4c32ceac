package BrimeRia.Grp;

import BrimeRia.Math.math;
import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;
import BrimeRia.Util.Util;

import java.awt.Dimension;
import java.awt.Point;
import java.text.DecimalFormat;

/**
 * All instances share the static screen size, view matrix and pen position (X1, Y1, X2, Y2), so
 * drawing or rescaling through one instance changes the state seen by every other, including every
 * Graphics3D.
 */
public class Graphics2D {

    public static final double Pi = math.Pi;
    // screen size
    // width: width of the screen
    // height: height of the screen
    protected static int width = 500, height = 400;

    // geometric transformation matrix (2D view)
    private static matrix View2D = new matrix(3, 3);

    // coordinates of the current points
    private static int X1, Y1, X2, Y2;

    // number of divisions along the x and y axes of the data being plotted
    private final int xn = 8;
    /**
     * Axis steps divide the x range into 8 parts and the y range into 5. Drawing loops run i from
     * 0 to yn and place x labels at i*2*stepX, up to maxx.
     */
    private final int yn = 5;


    /**
     *  return the geometric transformation matrix from model space to screen sapce
     * @return
     *
     */
    public matrix getView2D(){
        // Returns the shared static matrix itself, so changes made through it alter the view of
        // every instance.
        return View2D;
    }

    /**
     * set the view2D matrix to map the data to the screen coord
     * @param xscale
     * @param yscale
     */
    public void setView2D(double xscale, double yscale){
        // column major order for the data
        View2D.setElementAt(width/xscale,0,0);
        // Only the diagonal is written, and y gets a negative scale because screen y grows
        // downward. For example, width 500 with xscale 10 gives 50 pixels per unit, and height 400
        // with yscale 8 gives -50. Translation is not kept here; coord2D applies it with
        // gc.translate instead.
        View2D.setElementAt(-height/yscale,1,1);
    }

    /**
     * The argument must be at least 3x3. Drawing reads only elements (0,0) and (1,1) of the copied
     * values.
     */
    public void setView2D(matrix data){
        for(int i = 0; i < 3; i++)
            for(int j = 0; j < 3; j++)
                View2D.setElementAt(data.elementAt(i,j),i,j);
    }

    /**
     * convert real coordinates into screen coordinates
     *
     */
    public void screenPos(Point A, double x, double y){
        // Only the diagonal scale is applied and the int cast truncates toward zero: x = 2.7 at 50
        // pixels per unit gives 135. The gc.translate offset from coord2D is not included.
        A.x = (int)(x*View2D.elementAt(0,0));
        A.y = (int)(y*View2D.elementAt(1,1));
    }

    /**
     * Move a point to the specified coordinates
     */
    public void moveTo(double x, double y) {
        // column major order
        X1 = (int)(x*View2D.elementAt(0,0));
        // Sets the pen start that the next lineTo draws from.
        Y1 = (int)(y*View2D.elementAt(1,1));
    }

    /**
     * draw a line on the (Graphics) DC from the
     * current point using the current pen
     *
     */
    public void lineTo(java.awt.Graphics gc, double x, double y){
        // column major order
        X2 = (int)(x*View2D.elementAt(0,0));
        Y2 = (int)(y*View2D.elementAt(1,1));

        // X1, Y1 come from the last moveTo or lineTo, through whichever instance made it.
        gc.drawLine(X1,Y1,X2,Y2);
        // Moving the pen to the end point lets consecutive lineTo calls draw a connected polyline.
        X1 = X2;
        Y1 = Y2;
    }

    /**
     * This only updates the static size. The view matrix picks it up at the next setView2D,
     * usually through coord2D.
     */
    public void changeWindowSize(Dimension d) {
        width = d.width;
        height = d.height;
    }

    public void changeWindowSize(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * The pen is left at (x2, y2).
     */
    public void drawLine(java.awt.Graphics gc, double x1, double y1, double x2, double y2){
        moveTo(x1, y1);
        lineTo(gc, x2,y2);
    }

    /**
     * draw rectangle on the (Graphics) DC
     *
     */
    public void box(java.awt.Graphics gc, double x1, double y1, double x2, double y2){
        // Starts and ends at (x1, y1), so the outline is closed.
        moveTo(x1,y1);
        lineTo(gc, x2, y1);
        lineTo(gc, x2, y2);
        lineTo(gc, x1, y2);
        lineTo(gc, x1, y1);
    }

    /**
     * draw the X,Y coordinates axis
     *
     */
    public void coord(java.awt.Graphics gc, double minx, double miny, double maxx, double maxy){

        // infer steps along each axis
        double stepX = (maxx-minx)/xn;
        // Arrowhead barbs are 0.1 of a step long in each direction.
        double stepY = (maxy-miny)/yn;

        // draw the first coordinate AXIS
        // X axis: go from minX to maxX in y=0
        // draw an arrow at x = maxX
        this.moveTo(minx,0.0);
        this.lineTo(gc, maxx,0.0);
        this.lineTo(gc, maxx-0.1*stepX, -0.1*stepY);
        // Returns to the tip without drawing, so the second barb also starts at the arrow point.
        this.moveTo(maxx,0.0);
        this.lineTo(gc, maxx-0.1*stepX, 0.1*stepY);

        // draw the second coordinate AXIS
        // Y axis: go from minY to maxY in x=0
        // draw an arrow at y = maxY
        this.moveTo(0.0, miny);
        this.lineTo(gc, 0.0,maxy);
        this.lineTo(gc, -0.1*stepX, maxy-0.1*stepY);
        this.moveTo(0.0,maxy);
        this.lineTo(gc, 0.1*stepX, maxy-0.1*stepY);

    }

    /**
     * draw axis superposed at the current screen coordinates system
     * the user can specify the offset of all labels along each axes
     */
    public void halfGrid(java.awt.Graphics gc, double minx, double miny, double maxx, double maxy, double lxoffset, double lyoffset){

        // Labels are formatted with two decimals.
        DecimalFormat f = Util.format(2);

        // infer steps along each axis
        double stepX = (maxx-minx)/xn;
        double stepY = (maxy-miny)/yn;

        // scaling factor for all the vales along the Y axis
        double scalefactor = 1.0;
        double label;

        // infer a scaling factor for very large values on the y axis
        if(maxy>10000.0){
            // The comparison is strict, so maxy = 100 keeps factor 1. With maxy = 2500 the factor
            // is 1000, and a y value of 2500 is labelled 2.5.
            scalefactor =  10000.0;
        }else if(maxy>1000.0){
            scalefactor = 1000.0;
        }else if(maxy>100.0){
            scalefactor = 100.0;
        }

        // draw the scaling factor near the left - upper part of the y axis
        if (maxy > 100.0){
            // The "* factor" marker is drawn 10 pixels above the top-left data corner.
            Point tmp = new Point();
            this.screenPos(tmp, minx, maxy);
            gc.drawString("* "+ f.format(math.roundUp(scalefactor, 0)), tmp.x, tmp.y-10);
        }

        // Runs yn + 1 times, so labels and ticks cover both miny and maxy.
        for(int i=0;i<=yn;i++){

            label = i*stepY + miny;

            // XY-plane coords, draw a tick on the y axis corresponding to the
            // current y-label displayed
            this.moveTo(minx, label);
            this.lineTo(gc, minx+0.1*stepX, label);

            // draw the same tick on the opposite side
            this.moveTo(maxx, label);
            this.lineTo(gc, maxx-0.1*stepX, label);

            // draw the label on the left side of the current tick
            Point tmp = new Point();
            this.screenPos(tmp, minx, label);
            // The y offset is added before dividing by the scale factor. The text sits 40 pixels
            // left of the tick and 5 pixels down, near the tick's height.
            gc.drawString("" + f.format(math.roundUp(((lyoffset+label)/scalefactor),2)), tmp.x - 40, tmp.y + 5);

            // draw ticks on the x axis corresponding to the current x-label displayed
            if (2*i > xn) break;
            label = i*stepX*2.0 + minx;

            // XY-plane coords, draw ticks along the x axis
            this.moveTo(label, miny);
            this.lineTo(gc, label, miny+0.1*stepY);
            // draw ticks along the x axis on the other side
            this.moveTo(label, maxy);
            this.lineTo(gc, label, maxy-0.1*stepY);

            // draw the inferred label below the current tick
            this.screenPos(tmp, label, miny);
            // X labels are drawn 20 pixels below the bottom edge.
            gc.drawString("" + f.format(math.roundUp((label+lxoffset),2)), tmp.x - 1, tmp.y + 20);
        }
    }

    /**
     * draw a grid superposed at the current screen coordinates system
     * the user can specify the offset of all labels along each axes
     */
    public void grid(java.awt.Graphics gc, double minx, double miny, double maxx, double maxy, double lxoffset, double lyoffset){

        DecimalFormat f = Util.format(2);

        // infer steps along each axis
        double stepX = (maxx-minx)/xn;
        double stepY = (maxy-miny)/yn;

        // scaling factor for all the vales along the Y axis
        double scalefactor = 1.0;
        double label;

        // infer a scaling factor for very large values on the y axis
        if(maxy>10000.0){
            scalefactor =  10000.0;
        }else if(maxy>1000.0){
            scalefactor = 1000.0;
        }else if(maxy>100.0){
            scalefactor = 100.0;
        }

        // draw the scaling factor near the left - upper part of the y axis
        if (maxy > 100.0){
            Point tmp = new Point();
            this.screenPos(tmp, minx, maxy);
            gc.drawString("* "+ f.format(math.roundUp(scalefactor, 0)), tmp.x, tmp.y-10);
        }

        for(int i=0;i<=yn;i++){

            label = i*stepY + miny;

            // XY-plane coords
            this.moveTo(minx, label);
            // Unlike halfGrid, each line spans the whole box rather than a 0.1-step tick.
            this.lineTo(gc, maxx, label);

            // print numbers on axis
            Point tmp = new Point();
            this.screenPos(tmp, minx, label);
            // Labels sit 35 pixels left of the box edge here, against 40 in halfGrid.
            gc.drawString(""+f.format(math.roundUp(((lyoffset+label)/scalefactor),2)), tmp.x - 35, tmp.y + 5);

            // infer the x label based on the y label
            if (2*i > xn) break;
            label = i*stepX*2.0 + minx;

            // XY-plane coords
            this.moveTo(label, miny);
            this.lineTo(gc, label, maxy);

            // draw the inferred lable below the current label
            this.screenPos(tmp, label, miny);
            gc.drawString("" + f.format(math.roundUp((label+lxoffset),2)), tmp.x - 1, tmp.y + 20);
        }

    }

    /**
     * draw the default 2D coordinates axis with the specified
     * fixed boundaries on the (Graphics) DC
     */
    public void coord2D(java.awt.Graphics gc, double minx, double miny, double maxx, double maxy){

        // infer steps along each axis
        double stepX = (maxx-minx)/xn;
        double stepY = (maxy-miny)/yn;

        // infer boundaries for the resulting 2D view box
        double Xmin = minx - stepX; // view box x min
        // Pads the view by one step on every side. For example, minx 0 and maxx 8 give stepX 1, a
        // view from -1 to 9, and xwidth 10.
        double Xmax = maxx + stepX; // view box x max
        double Ymin = miny - stepY; // view box y min
        double Ymax = maxy + stepY; // view box y max
        double xwidth = Xmax - Xmin, yheight = Ymax - Ymin;

        // The padded box is scaled to fill width by height.
        this.setView2D(xwidth, yheight);

        // The x, y isn't consistent with those defined in model space!!!
        // If you define your box in model space not like the default one
        // XY-plane, you must map all your points into the XY-plane.
        gc.translate(
               (int)(-Xmin*View2D.elementAt(0,0)),
                   (int)(View2D.elementAt(1,1)*(-yheight-Ymin))+10);

    }

    public void coord2D(java.awt.Graphics gc, vector data1, vector data2) {
        // data1 and data2 are the caller's vectors, not copies, so anything translate changes is
        // visible to the caller.

        double lxoffset = data1.min();
        double lyoffset = data2.min();

        // An offset is taken only when the minimum is positive. Values 100..180 are shifted to
        // 0..80 and labelled back as 100..180, while data with a negative minimum is left in place
        // so the axes at 0 fall inside it.
        double offset1 = lxoffset<0?0:lxoffset;
        double offset2 = lyoffset<0?0:lyoffset;

        // 规范化坐标
        if (offset1 > 0) {
            data1.translate(-offset1);
        }
        if (offset2 > 0) {
            data2.translate(-offset2);
        }

        // the boundaries of the real coordinates system
        double minx = data1.min(), miny = data2.min();
        // Bounds are measured after the shift.
        double maxx = data1.max(), maxy = data2.max();

        // infer steps along each axis
        double stepX = (maxx - minx) / xn;
        double stepY = (maxy - miny) / yn;

        // infer boundaries for the resulting 2D view box
        double Xmin = minx - stepX; // view box x min
        double Xmax = maxx + stepX; // view box x max
        double Ymin = miny - stepY; // view box y min
        double Ymax = maxy + stepY; // view box y max
        double xwidth = Xmax - Xmin, yheight = Ymax - Ymin;
        setView2D(xwidth, yheight);

        // 此时视图空间左上角坐标为（TopLeftX, TopLeftY)
        double TopLeftX = Math.abs(Xmin) * View2D.elementAt(0, 0);
        // The product is truncated to int before the 10-pixel margin is added, matching the shift
        // in coord2D(bounds).
        double TopLeftY = (int) (View2D.elementAt(1, 1) * (-yheight + Math.abs(Ymin))) + 10;

        // The origin is moved before any drawing, so every following line uses the shifted origin.
        gc.translate((int) TopLeftX, (int) TopLeftY);
        box(gc, minx, miny, maxx, maxy);
        //画x轴y轴
        coord(gc, minx, miny, maxx, maxy);

        { // 半刻度
            //传入的minx, miny, maxx, maxy仍然在原始bounding box情况下
            // 两方的数字仍旧在一定的偏移下
            halfGrid(gc, minx, miny, maxx, maxy,offset1,offset2);
        }
    }

    /**
     * choice must not be null. "" and unrecognised values draw nothing, but gc has already been
     * translated by then.
     */
    public void coord2D(java.awt.Graphics gc, vector data1, vector data2, String choice) {
        double lxoffset = data1.min();
        double lyoffset = data2.min();

        double offset1 = lxoffset<0?0:lxoffset;
        double offset2 = lyoffset<0?0:lyoffset;

        // 规范化坐标
        if (offset1 > 0) {
            data1.translate(-offset1);
        }
        if (offset2 > 0) {
            data2.translate(-offset2);
        }

        // the boundaries of the real coordinates system
        double minx = data1.min(), miny = data2.min();
        double maxx = data1.max(), maxy = data2.max();

        // infer steps along each axis
        double stepX = (maxx - minx) / xn;
        double stepY = (maxy - miny) / yn;

        // infer boundaries for the resulting 2D view box
        double Xmin = minx - stepX; // view box x min
        double Xmax = maxx + stepX; // view box x max
        double Ymin = miny - stepY; // view box y min
        double Ymax = maxy + stepY; // view box y max
        double xwidth = Xmax - Xmin, yheight = Ymax - Ymin;
        setView2D(xwidth, yheight);

        double TopLeftX = Math.abs(Xmin) * View2D.elementAt(0, 0);
        double TopLeftY = (int) (View2D.elementAt(1, 1) * (-yheight + Math.abs(Ymin))) + 10;

        gc.translate((int) TopLeftX, (int) TopLeftY);
        if (choice.equals("grid")) {
            grid(gc, minx, miny, maxx, maxy,offset1,offset2);
        }else if(choice.equals("coord")) {
            coord(gc, minx, miny, maxx, maxy);
        }else if(choice.equals("box")){
            box(gc, minx, miny, maxx, maxy);
        }else if(choice.equals("")){ //empty string, don't display
            return;
        }
    }

    /**
     * translation matrix to move a point in space with the coordinates
     * (x,y). In terms of computer graphics the coordinate system of the
     * screen must align with the real coordinate system.
     * Note: when using translation matrix we are in homogeneous coords
     * that is why we have a 1 in T[2][2] element of the matrix.
     * CHECK the correctness of this transformation!!!
     */
    public matrix translate(double[] d){
        // Homogeneous 2D translation: d must hold at least two values, placed in column 2.
        matrix T = matrix.identity(3);
        T.setElementAt(d[0], 0,2);
        T.setElementAt(d[1], 1,2);

        return T;
    }

    /**
     * scaling matrix that enlarge the given displayed point coordinates
     * by s_i times, determined by d.
     * CHECK the correctness of this transformation!!!
     */
    public matrix scale(double[] d){
        matrix S = new matrix(3,3);
        S.setElementAt(d[0], 0,0);
        S.setElementAt(d[1], 1,1);
        // Element (2,2) = 1 keeps the homogeneous coordinate of a transformed point unchanged.
        S.setElementAt(1.0,2,2);

        return S;
    }

    /**
     * rotation matrix to rotate a point in space c.w.
     * with respect z axis, by an alpha angle
     */
    public matrix rotation(double alpha){
        matrix R = new matrix(3,3);
        double a = math.degreesToRadians(alpha);

        R.setElementAt(1.0,2,2);/* clockwise */
        double ca = Math.cos(a);
        double sa = Math.sin(a);
        R.setElementAt(ca, 0,0);
        R.setElementAt(ca, 1,1);
        R.setElementAt(sa, 0,1);
        // For a column vector this gives x' = c*x + s*y and y' = -s*x + c*y. At 90 degrees (1,0)
        // maps to (0,-1), which is clockwise with y up.
        R.setElementAt(-sa,1,0);

        return R;
    }
}
