package BrimeRia.Grp;

import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Graphics;

/**
 * All state is static, so every instance shares one turtle, stack and direction table. The
 * constructors reset the direction tables and put the turtle at the origin, facing direction 0.
 */
public final class LSystem {
  /** Direction support
   * direction vector
   */
  protected static vector co = new vector();
  protected static vector si = new vector();
  public static int nDir ;

  public static double turtle[]={0d,0d};
  public static int turtleDir=0;

  // position stack
  public static int stSize = 0;
  public static double stX [] = new double[100];
  public static double stY [] = new double[100];
  public static int stDir[] = new int[100];

  static Graphics2D g2D=new Graphics2D();

  public static String str= "";
  public static double[] size = new double[4];
  protected static int width=460, height=340;

  public LSystem() {
    // reset the direction tables and the turtle
    co=new vector();
    si=new vector();
    turtle[0]=turtle[1]=0d;
    turtleDir=0;
  }
  public LSystem(double turnAngle){
    this();
    gencs(turnAngle);
  }
  /**
   *
   * @param turnAngle double
   */
  public static void gencs(double turnAngle){
    // The angle becomes a count of directions by truncation: 60 gives 6, 90 gives 4, 25 gives 14.
    gencs((int)(360/turnAngle));
  }
  public static void gencs(int n){ //generate cos and sin values
    nDir=n;
    // a new table, so the turtle faces its direction 0
    co=new vector();
    si=new vector();
    turtleDir=0;
    // Direction i points at i*t radians, so index 0 is the positive x axis.
    double t=2*Math.PI/nDir;
    for (int i=0;i<nDir;i++){
      co.add(Math.cos(i*t));
      si.add(Math.sin(i*t));
    }
  }

  public static String genstring(int generation, String vars, String[] exp, String axiom){
    /**
        This generate l-system string for you.
        vars: variables eg. Vars="F+-",start="F"
        exp stands for rules, it is the expression of corresponding variable, eg.
        exp(0)="F+F-F" for Koch Curve
    */
    String chars, chars2 = "";
    int i, j, k, len;
    char ch;
    chars = axiom;
    // loop for iteration
    for (i=0; i<generation; i++) {
      chars2 = "";
      len = chars.length();
      for (j = 0; j < len; j++) {
        ch = chars.charAt(j);
        //find the expression for the variable
        for (k=0; k<exp.length && ch!=vars.charAt(k); k++);
        if (k<exp.length && ch== vars.charAt(k)) chars2 = chars2.concat(exp[k]);
      }
      chars = chars2;
    }
    return chars;
  }
  public static void updateTur(char ch){
    /*
    This method will update Turtle according to its direction and current
    position.
     */
    switch (ch) {
      case 'F':
      case 'f':
        // updatea turtle position (so  we can trace turtle)
          turtle[0] += co.elementAt(turtleDir);
          turtle[1] += si.elementAt(turtleDir);
        break;
      case '+':
        // update direction
          turtleDir--;
        if (turtleDir < 0) {
          turtleDir = nDir - 1;
        }
        break;
      case '-':
        // update direction
          turtleDir++;
        if (turtleDir == nDir) {
          turtleDir = 0;
        }
        break;
      // This is a half turn, exact only when nDir is even. '&' below is a quarter turn and needs
      // nDir divisible by 4.
      case '|':
        turtleDir += nDir / 2;
        if (turtleDir >= nDir) {
          turtleDir -= nDir;
        }
        break;
      case '&':
        turtleDir += nDir / 4;
        if (turtleDir >= nDir) {
          turtleDir -= nDir;
        }
        break;
      case '[':
        // push current position of turtle into stack
        stX[stSize] = turtle[0];
        stY[stSize] = turtle[1];
        stDir[stSize] = turtleDir;
        stSize++;
        break;
      case ']':
        // pop current position of turtle from stack
        if (stSize == 0) {
          return;
        } else {
          stSize--;
        }
        turtle[0] =stX[stSize];
        turtle[1] = stY[stSize];
        turtleDir = stDir[stSize];
        break;
    }

  }

  public static void getSize(){
    // get size of the graph
    size[0]=size[1]=9999;
    size[2]=size[3]=-9999;
    char ch;
    int len = str.length();
    // This pass moves the turtle and nothing resets it, so later drawing or genData starts where
    // it ended.
    for (int i = 0; i < len; i++) {
      ch = str.charAt(i);
      updateTur(ch);
      switch (ch) {
        case 'F':
        case 'f':
          size[0] = Math.min(turtle[0],size[0]);
          size[1] = Math.min(turtle[1],size[1]);
          size[2] = Math.max(turtle[0],size[2]);
          size[3] = Math.max(turtle[1],size[3]);

          break;
        default:
          continue;
      }
    }

  }

  public static void drawCurve(Graphics g){
    /**
     * draw curve according to given sentence
     *
     */
    char ch;
    g2D.moveTo(turtle[0],turtle[1]);
    int len = str.length();
    for (int i = 0; i < len; i++) {
      ch = str.charAt(i);
      updateTur(ch);
      switch (ch) {
        case 'F':
          g2D.lineTo(g, turtle[0], turtle[1]);
          break;
        case 'f':
        // A pop jumps the turtle, so the pen is moved without drawing.
        case ']':
          g2D.moveTo(turtle[0], turtle[1]);
          break;

      }
    }
  }

  public static void genData(vector x, vector y){
    /**
     * Generate data for matrix or graph, instead of graph
     * Generate (x,y) data only, get ready to reduce mem consumption
     * This can be used standalone or mixed with main drawCurve method
     */
    char ch;
    int len=str.length();
    for(int i=0;i<len;i++){
      ch=str.charAt(i);
      updateTur(ch);
      // Only F ends are recorded, so 'f' moves and ']' jumps leave no break in the data, and the
      // start point is absent.
      if (ch=='F'){ // only returns data for F, ignore other point
        x.add(turtle[0]);
        y.add(turtle[1]);
      }
    }
    x.trimToSize();y.trimToSize();
  }


public static void init(int generation, String start, String vars, String[] exp, double turnAngle){
  gencs((int)(360/turnAngle)); //calculate direction index here
  str = genstring(generation, vars, exp,start); // generate sentence
  getSize(); // get size of drawing
}

  /** Koch Curve
   * Generate Koch Curve of nth Iteration
   * With Default Turtle Direction & pos
   **/
public static void Koch (Color color){
  LSystem lsys=new LSystem();
  // Each F becomes four, so six generations give 4^6 = 4096 points. A 60 degree angle gives 6
  // directions, so "++" is a 120 degree turn.
  lsys.init(6,"F","F+-",new String[]{"F-F++F-F","+","-"},60);

  vector x=new vector();
  vector y=new vector();
  lsys.genData(x,y);
  Plot.plot(x,y,"",color,"Koch Curve");
  return;
}
public static void Koch(){
  Koch(Color.blue);
}

public static void Hilbert(Color color){
  LSystem lsys=new LSystem();
  lsys.init(6,"X","XYF+-",new String[]{"-YF+XFX+FY-","+XF-YFY-FX+","F","+","-"},90);
  vector x=new vector();
  vector y=new vector();
  lsys.genData(x,y);
  Plot.plot(x,y,"",color,"Hilbert Curve");
  return;
}
public static void Hilbert(){
  Hilbert(Color.magenta);
}

public static void Sierpinski(Color color){
  // place triangular shape, but will be rotated
  LSystem lsys=new LSystem();
  lsys.init(7,"FXF--FF--FF","XF+-",new String[]{"--FXF++FXF++FXF--","FF","+","-"},60);
  vector x=new vector();
  vector y=new vector();
  lsys.genData(x,y);
  Plot.plot(x,y,"",color,"Sierpinski Triangle");
  return;
}
public static void Sierpinski(){
  Sierpinski(Color.blue);
}

}
