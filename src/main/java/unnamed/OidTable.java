/*
 * Gathers Oid constants in one interface, so each is implicitly public static final and shared by
 * any class that refers to it. Two roots each get five children made through u, and the menu
 * entries are written out in full. The remaining constants give readable names to OidRegistry
 * fields.
 */
package unnamed;

public interface OidTable {

    Oid oidRoot = new Oid("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    Oid oidRootChild1 = oidRoot.u(  "1");
    Oid oidRootChild2 = oidRoot.u(  "2");
    Oid oidRootChild3 = oidRoot.u(  "3");
    Oid oidRootChild4 = oidRoot.u(  "4");
    Oid oidRootChild5 = oidRoot.u(  "5");

    Oid oidSecondRoot = new Oid("1.3.6.1.4.1.8301.3.1.3.3");
    Oid oidSecondChild1 = oidSecondRoot.u(  "1");
    Oid oidSecondChild2 = oidSecondRoot.u(  "2");
    Oid oidSecondChild3 = oidSecondRoot.u(  "3");
    Oid oidSecondChild4 = oidSecondRoot.u(  "4");
    Oid oidSecondChild5 = oidSecondRoot.u(  "5");

    Oid oidMenu = new Oid("1.3.6.1.4.1.8301.3.1.3.4.1");
    Oid oidMenuInfo = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2");
    Oid oidMenuInfoItem1 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.1");
    Oid oidMenuInfoItem2 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.2");
    Oid oidMenuInfoItem3 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.3");

    /**
     * Reading any of these initialises OidRegistry first; the Nh names point at its existing
     * objects rather than building new ones.
     */
    Oid oidNhR = OidRegistry.s;
    Oid oidNhS = OidRegistry.t;
    Oid oidNhT = OidRegistry.u;
    Oid oidNhU = OidRegistry.v;
    Oid oidNhV = OidRegistry.f0;
    Oid oidNhW = OidRegistry.w;
    Oid oidNhX = OidRegistry.x;
    Oid oidNhY = OidRegistry.y;
    Oid oidNhZ = OidRegistry.z;
    Oid oidNhA = OidRegistry.A;
    Oid oidNhB = OidRegistry.B;
    Oid oidNhC = OidRegistry.C;
    Oid oidNhD = OidRegistry.D;
    Oid oidNhE = OidRegistry.E;
    Oid oidNhF = OidRegistry.F;
    Oid oidNhG = OidRegistry.G;
    Oid oidNhH = OidRegistry.H;
    Oid oidNhI = OidRegistry.I;
    Oid oidNhJ = OidRegistry.J;
    Oid oidNhK = OidRegistry.K;
    Oid oidNhL = OidRegistry.L;
    Oid oidNhM = OidRegistry.M;
    Oid oidNhN = OidRegistry.N;

    /**
     * Aliases copy references already initialised above. Interface fields initialise in textual
     * order, so each alias must stay below the constant it copies.
     */
    Oid oidAliasO = oidNhX;
    Oid oidAliasP = oidNhY;
    Oid oidAliasQ = oidNhZ;
    Oid oidAliasR = oidNhA;
    Oid oidAliasS = oidNhG;
    Oid oidAliasT = oidNhH;
    Oid oidAliasU = oidNhM;
    Oid oidAliasV = oidNhN;

    Oid oidNhW2 = OidRegistry.W;

    Oid oidNhC0 = OidRegistry.c0;
    Oid oidNhD0 = OidRegistry.d0;

}
