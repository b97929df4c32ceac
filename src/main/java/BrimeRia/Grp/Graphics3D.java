package BrimeRia.Grp;

import BrimeRia.Math.math;
import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;
import BrimeRia.Util.Util;

import java.awt.Point;
import java.text.DecimalFormat;

/**
 * View3D and the at, from and up vectors are static, so constructing any Graphics3D resets the
 * view for all instances.
 */
public class Graphics3D extends Graphics2D {

    // default view angle between the viewer and the scene across
    // parallel projection surface
    private static double viewAngle = 60.0;

    // 3D transformation matrix
    private static matrix View3D = matrix.identity(4);

    // coordinates of the eyes of the viewer to ensure the real 3D perspective view
    // the viewer positioned at from with a given 'at View Angle',
    // with (0,0,1) oriented in an Up direction
    private static vector at = new vector(3);
    private static vector from = new vector(3);
    /**
     * The defaults are from (2,1,1), looking at the origin, with z pointing up.
     */
    private static vector up = new vector(3);

    // zoom factor
    private double scaleFactor = 1.0;

    // default constructor
    public Graphics3D(){ this.defaultView(); }

    /**
     *  return the geometric transformation matrix from model space to screen sapce
     */
    public matrix getView3D(){ return View3D;}

    // overwrite the View3D
    public void setView3D(matrix data){
        // The argument must be at least 4x4.
        for(int i = 0; i < 4; i++)
            for(int j = 0; j < 4; j++)
                View3D.setElementAt(data.elementAt(i,j), i, j);
    }

    /**
     * reset the point which the viewer should be looking at
     * (the transformation parallel projection surface after applying geometric
     * transformation )
     */
    private void resetAt(){
        at.setElementAt(0,0);
        at.setElementAt(0,1);
        at.setElementAt(0, 2);
    }

    /**
     * reset the point from which the viewer should be looking
     */
    private void resetFrom(){
        from.setElementAt(2,0);
        from.setElementAt(1,1);
        from.setElementAt(1, 2);
    }

    /**
     * reset the up vector that determines the
     * mapping between the 3D view and the screen coordinate system
     */
    private static void resetUp(){
        up.setElementAt(0, 0);
        up.setElementAt(0, 1);
        up.setElementAt(1, 2);
    }

    /**
     * set the default view (coord space is XY-plane) in 3D
     */
    public void defaultView(){
        this.resetAt();
        this.resetFrom();
        resetUp();
        // From here on viewAngle holds radians, not the 60.0 in its initializer.
        viewAngle = math.degreesToRadians(60.0); // 60 degrees as default
        scaleFactor = 1.0; //no scaling at the beginning
    }

    /**
     * set the viewing angle
     */
    public void SetAngle(double angle){
        // Takes radians, unlike changeView, which converts from degrees.
        viewAngle = angle; /* in radiants */
    }

    /*set eyes of the viewer */
    private void setAt(vector look){
        at.setElementAt(look.elementAt(0), 0);
        at.setElementAt(look.elementAt(1), 1);
        at.setElementAt(look.elementAt(2), 2);
    }

    public void setFrom(vector look){
        from.setElementAt(look.elementAt(0), 0);
        from.setElementAt(look.elementAt(1), 1);
        from.setElementAt(look.elementAt(2), 2);
    }

    private void setUp(vector look){
        up.setElementAt(look.elementAt(0), 0);
        up.setElementAt(look.elementAt(1), 1);
        up.setElementAt(look.elementAt(2), 2);
    }

    /**
     * set the viewing matrix based on the axis of projection
     * note: the last row of the matrix is set to 1.0
     */
    private void setView(vector r, vector v, vector n){
        // set camera view matrix
        // change the column idx at first, then advance the row idx 
        for(int i = 0; i < 3; i++){
            // Rows 0-2 become the camera axes, so transform yields the dot product with each axis.
            // Column 3 (translation) is left as it was.
            View3D.setElementAt(r.elementAt(i), 0, i);
            View3D.setElementAt(v.elementAt(i), 1, i);
            View3D.setElementAt(n.elementAt(i), 2, i);
        }

        // Row 3 is never read by transform, so filling it with 1.0 does not affect projected
        // points.
        for(int i = 0; i < 4; i++)
            View3D.setElementAt(1.0, 3, i);
    }

    /**
     * strong assumption:
     * forcing user to input two vectors in 3D
     * return: the cross product of two 3d vectors (x,y,z)
     */
    public static vector vecCross(vector v1, vector v2){

        // Both vectors need at least three elements: (1,0,0) x (0,1,0) = (0,0,1).
        vector rst = new vector(3);

        // a2*b3 - a3*b2
        double a1 = v1.getData()[0], a2 = v1.getData()[1], a3 = v1.getData()[2];
        double b1 = v2.getData()[0], b2 = v2.getData()[1], b3 = v2.getData()[2];

        rst.setElementAt(a2*b3 - a3*b2, 0);
        rst.setElementAt(a3*b1 - a1*b3, 1);
        rst.setElementAt(a1*b2 - a2*b1, 2);

        return rst;
    }

    /**
     * set view angle to evaluate the transformation matrix to be applied
     * in order to get a 3D perspective view with the canonical X, Y, Z axis.
     * The computations rely on the knowledge of the eye (from)
     * looking at (at) with (up)
     */
    public void setEyes(){

        // cotangent of half the view angle
        double gammap = Math.cos(viewAngle/2)/Math.sin(viewAngle/2);

        // inerfing axis values:
        // n axis is projection direction
        vector n = vector.minus(at, from);
        vector ncopy = new vector(n);
        ncopy.normalize();

        // n and k (cross product of n and upward) describe the
        // projection plane
        vector k = vecCross(n, up); // r
        // n must not be parallel to up, or the cross product is zero. With the defaults, n =
        // (-2,-1,-1) and up = (0,0,1), giving k = (-1,2,0)/sqrt(5).
        k.normalize();

        // obtain v projection direction by cross product of n and k
        // that form the y-axis
        vector v = vecCross(k, ncopy);
        // k and ncopy are orthogonal unit vectors, so v is already of unit length.
        v.normalize();

        // apply gamma scaling factor
        k.scale(gammap);
        // Only the two screen axes are scaled. The depth row ncopy stays unit length.
        v.scale(gammap);

        // set the View3D transformation matrix for 3D render
        setView(k, v, ncopy);
    }



    /**
     * transform a point of (x,y,z) coordinates,
     * initialize View3d() to your desired geometric transformation
     * before calling this one
     * CHECK the correctness of this transformation!!!
     */
    public void transform(double xin, double yin, double zin, matrix t, double[] p){
        double[][] m  = t.getData();
        // Affine transform using rows 0-2, with column 3 as translation. There is no perspective
        // divide, and p must hold at least three values.
        p[0] = m[0][0]*xin + m[0][1]*yin + m[0][2]*zin + m[0][3];
        p[1] = m[1][0]*xin + m[1][1]*yin + m[1][2]*zin + m[1][3];
        p[2] = m[2][0]*xin + m[2][1]*yin + m[2][2]*zin + m[2][3];

    }

    public void transform(double[] xyz, matrix t, double[] p){
        double[][] m  = t.getData();
        p[0] = m[0][0]*xyz[0] + m[0][1]*xyz[1] + m[0][2]*xyz[2] + m[0][3];
        p[1] = m[1][0]*xyz[0] + m[1][1]*xyz[1] + m[1][2]*xyz[2] + m[1][3];
        p[2] = m[2][0]*xyz[0] + m[2][1]*xyz[1] + m[2][2]*xyz[2] + m[2][3];

    }

    public vector transform(vector xyz, matrix t){
        double[][] m = t.getData();
        double[] p = new double[3];
        p[0] = m[0][0]*xyz.getData()[0] + m[0][1]*xyz.getData()[1] + m[0][2]*xyz.getData()[2] + m[0][3];
        p[1] = m[1][0]*xyz.getData()[0] + m[1][1]*xyz.getData()[1] + m[1][2]*xyz.getData()[2] + m[1][3];
        p[2] = m[2][0]*xyz.getData()[0] + m[2][1]*xyz.getData()[1] + m[2][2]*xyz.getData()[2] + m[2][3];

        return new vector(p);
    }

    /**
     * draw a 3D  box with specified boundaries and the coordinate
     * XYZ axis
     */
    public void coord3D(java.awt.Graphics gc, double minx, double miny, double minz,
                        double maxx, double maxy, double maxz){
        // The eight corners are projected, and their 2D bounding box is passed to coord2D, which
        // sets the screen scale and translates gc.
        double _minx, _miny, _maxx, _maxy;
        _minx = _miny = _maxx = _maxy = 0;
        double[][] vb = new double[3][2];
        double[] p = new double[3];
        double[] q = new double[3];

        setEyes();

        // boundaries of the 3D box in all directions XYZ
        vb[0][0] = minx; vb[0][1] = maxx; vb[1][0] = miny; vb[1][1] = maxy;
        vb[2][0] = minz; vb[2][1] = maxz;

        boolean first = true;

        // compute vb to the projection plane in order to infer labels limits
        for(int k = 0; k < 2; k++)
            for(int j = 0; j < 2; j++)
                for(int i = 0; i < 2; i++){
                    p[0] = vb[0][i]; p[1] = vb[1][j]; p[2] = vb[2][k];
                    // i, j and k each pick min or max, so the loops visit all eight corners of the
                    // box.
                    transform(p, View3D, q);
                    // initialize after the first iteration
                    if(first){
                        // The first corner seeds the bounds, so no sentinel values are needed.
                        _minx = _maxx = q[0];
                        _miny = _maxy = q[1];
                        first = false;
                    }else{
                        // track the bounding box of the projected corner points
                        if(_minx > q[0])  _minx = q[0];
                        if(_miny > q[1])  _miny = q[1];
                        if(_maxx < q[0])  _maxx = q[0];
                        if(_maxy < q[1])  _maxy = q[1];
                    }

                }
        // _minx uses real values here
        super.coord2D(gc, _minx, _miny, _maxx, _maxy);
    }

    // data1 holds the minimum corner, data2 the maximum corner of the box
    public void coord3D(java.awt.Graphics gc, vector data1, vector data2){
        // Both vectors need at least three elements: data1 supplies the min corner and data2 the
        // max corner.
        coord3D(gc, data1.elementAt(0), data1.elementAt(1), data1.elementAt(2),
                data2.elementAt(0), data2.elementAt(1), data2.elementAt(2));
    }

    /**
     * convert real coordinates into screen coordinates. First applies
     * 3D geometric transformation and then convert to the basic 2D
     * representation.
     */
    public void screenPos(Point A, double x, double y, double z){

        double[] P = new double[3];
        double[] Q = new double[3];

        P[0] = x; P[1] = y; P[2] = z;

        this.transform(P, View3D, Q);

        super.screenPos(A, Q[0], Q[1]);
    }

    public void screenPos(Point A, vector xyz) {
        vector q = transform(xyz, View3D);
        // q is already projected, so the inherited two-argument screenPos only applies the 2D
        // scale.
        screenPos(A, q.elementAt(0), q.elementAt(1));
    }

    /**
     * Move a point to the specified real coordinates, transforming
     * them into DC coordinates. This ensures clipping and panning of the
     * 3D view.
     */
    public void moveTo(double x, double y, double z){

        double[] P = new double[3];

        this.transform(x, y, z, View3D, P);

        // Uses the same shared pen as the 2D methods.
        super.moveTo(P[0], P[1]);

    }

    /**
     * draw a line on the (Graphics) DC from the
     * current point using the current pen
     * need to transform point in 3D to fit a 3D perspective viewing graphics pipeline
     */
    public void lineTo(java.awt.Graphics gc, double x, double y, double z){

        double[] P = new double[3];

        this.transform(x, y, z, View3D, P);

        super.lineTo(gc, P[0], P[1]);

    }


    /* draw 3D Box given boundaryes of the box */
    public void box(java.awt.Graphics gc, double minx, double miny, double minz, double maxx, double maxy, double maxz){

        this.moveTo(minx, miny, minz);
        this.lineTo(gc, maxx, miny, minz);
        this.lineTo(gc, maxx, maxy, minz);
        this.lineTo(gc, minx, maxy, minz);
        this.lineTo(gc, minx, miny, minz);

        // Top face at maxz, drawn the same way as the bottom face at minz.
        this.moveTo(minx, miny, maxz);
        this.lineTo(gc, maxx, miny, maxz);
        this.lineTo(gc, maxx, maxy, maxz);
        this.lineTo(gc, minx, maxy, maxz);
        this.lineTo(gc, minx, miny, maxz);

        // The four vertical edges are not connected to one another, so each needs its own moveTo.
        this.moveTo(minx, miny, minz);
        this.lineTo(gc, minx, miny, maxz);

        this.moveTo(maxx, miny, minz);
        this.lineTo(gc, maxx, miny, maxz);

        this.moveTo(maxx, maxy, minz);
        this.lineTo(gc, maxx, maxy, maxz);

        this.moveTo(minx, maxy, minz);
        this.lineTo(gc, minx, maxy, maxz);


    }

    public void box(java.awt.Graphics gc, double minx, double miny, double minz, double maxx, double maxy, double maxz, boolean hasGrid){
        this.box(gc, minx, miny, minz, maxx, maxy, maxz);
        if (hasGrid) {
            grid(gc, minx, miny, minz, maxx, maxy, maxz);
        }
    }


    /**
     * draw a grid superposed at the current screen coordinates system
     * this loads with the user a pair of axis for each view required
     * 3D means XY, XZ and YZ views.
     */
    @Override
    public void grid(java.awt.Graphics gc, double minx, double miny, double minz, double maxx, double maxy, double maxz){

        // This overrides Graphics2D.grid, because both take a Graphics and six doubles. A call to
        // grid from Graphics2D.coord2D on a Graphics3D instance lands here and reads the arguments
        // as min and max corners.
        DecimalFormat f = Util.format(2);

        // infer intervals along each direction
        int xn = 15;
        int yn = 4;
        int zn = 6;

        double xstep = (maxx - minx)/xn;
        double ystep = (maxy - miny)/yn;
        double zstep = (maxz - minz)/zn;
        double label;

        // fill labels along each direction
        {
            // ystep and xstep maybe not equal
            for(int i = 0; i <= yn; i++){
                label = i*ystep + miny;

                // Each y tick runs one xstep inward from the maxx edge on the z = minz plane.
                this.moveTo(maxx-xstep, label, minz);
                this.lineTo(gc,  maxx, label, minz);

                Point tmp = new Point();
                this.screenPos(tmp, maxx, label, minz);
                gc.drawString(""+ f.format(math.roundUp(label, 2)), tmp.x-15, tmp.y+15);


            }

            ystep = (maxy - miny)/xn;
            // From here ystep divides the y range into 15 parts and xstep divides the x range into
            // 4.
            xstep = (maxx - minx)/yn;

            // Draws four labels, i from 0 to 3.
            for(int i = 0; i < yn; i++){
                label = i*xstep + minx;

                this.moveTo(label, maxy-ystep, minz);
                this.lineTo(gc,  label, maxy, minz);

                Point tmp = new Point();
                this.screenPos(tmp, label, maxy, minz);
                gc.drawString(""+ f.format(math.roundUp(label, 2)), tmp.x+8, tmp.y+12);

            }

            // Starts at 1, so minz gets no label. Each z tick is an 8-pixel screen line drawn to
            // the right.
            for(int i = 1; i <= zn; i++){
                label = i*zstep + minz;

                Point tmp = new Point();
                this.screenPos(tmp, maxx, miny, label);
                gc.drawLine(tmp.x, tmp.y, tmp.x +8, tmp.y);
                gc.drawString(""+ f.format(math.roundUp(label, 2)), tmp.x-40, tmp.y+5);
            }
        }


    }

    /**
     * change the view of the box in order to have a different view
     */
    public void changeView(vector at, vector from, vector up, double degrees){
        Graphics3D.at = at;
        Graphics3D.from = from;
        // Stores references, not copies, so later setFrom calls write into the caller's vectors.
        // View3D changes only at the next setEyes.
        Graphics3D.up = up;
        viewAngle = math.degreesToRadians(degrees); // degree to rad
    }

    // get zoom factor for the 3D view
    public double getScale() { return scaleFactor; }

    // set zoom factor
    public void setScaleFactor(double newfactor) {
        if (newfactor <= 0) {
            // Values of zero or below are replaced by 0.1.
            scaleFactor = 0.1;
        }
        else {
            scaleFactor = newfactor;
        }
    }

    // get eyes
    public vector getAt() { return at; }

    /**
     * Returns the shared static vector itself.
     */
    public vector getFrom() { return from; }

    public vector getUp() { return up; }
    // in rad
    public double getAngle() { return viewAngle; }

    @Override
    public matrix translate(double[] d) {
        // Translation is placed in column 3, which transform adds to each coordinate.
        matrix T = matrix.identity(4);
        T.setElementAt(d[0],0,3);
        T.setElementAt(d[1],1,3);
        T.setElementAt(d[2],2,3);
        return T;
    }


    @Override
    public matrix scale(double[] d) {
        matrix S = new matrix(4,4);
        S.setElementAt(d[0], 0,0);
        S.setElementAt(d[1], 1,1);
        S.setElementAt(d[2], 2,2);
        S.setElementAt(1.0,3,3);

        return S;
    }

    /**
     * rotation along the 1 x-axis, 2 y-aixs, 3 z-axis
     * i - rotate around the XYZ axis either 1|x, 2|y or 3|z
     * a - rotation angle in degree
     */
    public matrix rotation(double a, int i){
        matrix R = new matrix(4,4);

        // degree -> rad
        double alpha = math.degreesToRadians(a);
        double ca = Math.cos(alpha);
        double sa = Math.sin(alpha);

        // value i is in range [1,3]
        R.setElementAt(1.0, i-1, i-1);
        R.setElementAt(1.0, 3, 3);

        // k and h are the other two axes, taken cyclically: i = 3 gives k = 1, h = 2 (the
        // xy-plane), i = 1 gives 2, 3, and i = 2 gives 3, 1.
        int k = (i%3)+1, h = (k%3)+1;

        R.setElementAt(ca, k-1,k-1);
        R.setElementAt(ca, h-1,h-1);
        R.setElementAt(sa, k-1,h-1);
        R.setElementAt(-sa,h-1,k-1);

        return R;
    }

}
