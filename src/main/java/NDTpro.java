public class NDTpro extends Thread {

    public static boolean dungLai = false;
    public static long thoigian1 = 0;
    public static long thoigian2 = 0;
    public static long thoigian3 = 0;
    public static int viTriCuy = 0;
    public static int viTriCux = 0;
    public static boolean dangAnTron = false;
    public static boolean dangDungDoi = false;
    public static long thoiGianDungDoi = 0;
    long thoigiantancong2;
    long thoigiantancong1;
    long thoiGianChoiChuyenCho;
    public static long thoiGianTuAn = 0;
    static boolean daKhoiTaoViTri = false;
    static int viTriHienTai = 0;
    public static long thoiGianChoHS = 0;
    public static boolean dangChoHS = false;
    public static long thoiGianDoiQuai = 0;
    public static boolean batDauDoiQuai = false;
    public boolean hoatDong = false;
    public static boolean dangChoDuocBuf = false;
    public static long thoiGianChoDuocBuf = 0;
    public static long thoiGianDanhQuai = 0;
    public static int hPQuai = 0;
    public static long thoiGianChoBuf = 0;
    public static boolean vuaNhanBuf = false;
    public static long thoiGianChoBuf1 = 0;
    public static boolean vuaNhanBuf1 = false;
    public static long thoiGianChoMP = 0;
    public static boolean dangChoBuf = false;
    public static int viTriCuNhanVatChu = 0;
    public static boolean daDongBang;

    public long khoangCach(int x1, int y1, int x2, int y2) {
        long kq = 0;
        kq = (long) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        return kq;
    }

    static double khoangcach(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public void autoNhat() {
        DropItem drop = null;
        long thoigianbayGio = System.currentTimeMillis();
        if (thoigianbayGio - thoiGianChoAutoNhat > 700) {
            for (int i = 0; i < GameWorld.drops.size(); i++) {
                drop = (DropItem) GameWorld.drops.elementAt(i);
                if (drop != null) {
                    if (khoangcach((GameCharacter.current()).x, (GameCharacter.current()).y, drop.x, drop.y) <= CheatCommands.pickupRange) {
                        int xlucdau = (GameCharacter.current()).x;
                        int ylucdau = (GameCharacter.current()).y;
                        (GameCharacter.current()).x = drop.tileX;
                        (GameCharacter.current()).y = drop.tileY;
                        MessageSender.getInstance().sendPosition();
                        MessageSender.getInstance().sendPickup(drop.itemId);
                        (GameCharacter.current()).x = drop.tileX - 5;

                        (GameCharacter.current()).y = drop.tileY;
                        MessageSender.getInstance().sendPosition();
                        MessageSender.getInstance().sendPickup(drop.itemId);


                        (GameCharacter.current()).x = xlucdau;
                        (GameCharacter.current()).y = ylucdau;
                        MessageSender.getInstance().sendPosition();
                        thoiGianChoAutoNhat = thoigianbayGio;
                        GameWorld.drops.removeElement(drop);
                        i--;
                    }
                }
            }
        }
    }
    public static int soNhanTienLui = 1;

    public boolean tienToi = true;
    public int thuTuTienToi = 0;
    public long thoiGianChuyenViTri = System.currentTimeMillis();
    boolean dangchuyenlodo = true;
    public long thoiGianChoAutoNhat = System.currentTimeMillis();

    public void run() {

        while (!dungLai) {
            try {
                if ((GameCharacter.current()).hp > 0) {

                    dongBang();

                    autoNhat();

                    if (System.currentTimeMillis() - thoiGianTuAn > 1800000) {//30p
                        thoiGianTuAn = System.currentTimeMillis();
                    }
                } else {
                    thoiGianDanhQuai = System.currentTimeMillis();
                }
                if ((GameCharacter.current()).hp <= 0) {
                }

            } catch (Exception Ex) {
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException ex) {
                return;
            }
        }
        super.run();
    }

    public void dongBang() {
        MobState mobstate = null;
        if (daDongBang) {
            return;
        }
        daDongBang = true;
        for (int i = 0; i < Mob.states.length; i++) {
            mobstate = Mob.states[i];
            if (mobstate != null) {
                mobstate.timer = 0;
                mobstate.count = 0;
                mobstate.flag = 0;
                mobstate.extra = 0;

            }
        }
    }
}
