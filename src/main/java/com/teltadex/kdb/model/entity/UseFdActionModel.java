/*
 * Holds a user's fangDou and anBi balances, usage limits and the rate between the two, and
 * getPayInfo turns them into a PayInfo payment split. The split spends fangDou first, capped by
 * useMaxFangDouNum times the rate and rounded down to a whole multiple of the rate. anBi covers
 * whatever is left. Getters clamp fangDouNum to at least 0 and fdRate to at least 1, and
 * getPayInfo reads every value through those getters.
 */
package com.teltadex.kdb.model.entity;

public class UseFdActionModel {
    private int actionType;
    private int anBiNum;
    private String desc;
    private int fangDouNum;
    private boolean isVip;
    private int totalUseNum;
    private int useMaxFangDouNum;
    private int useMinAnBiNum;
    private boolean allowGetGift;
    private int robNum;
    /**
     * 安币房豆转化比值
     */
    private int fdRate;

    /**
     * Holds any object a caller attaches; nothing in this class reads it.
     */
    private Object tag;
    private int unionNum;

    public int getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(int unionNum) {
        this.unionNum = unionNum;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getAnBiNum() {
        return anBiNum;
    }

    public void setAnBiNum(int anBiNum) {
        this.anBiNum = anBiNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFangDouNum() {
        // A negative stored balance is reported as 0, so getPayInfo never counts negative fangDou
        // as available.
        return Math.max(0, fangDouNum);
    }

    public void setFangDouNum(int fangDouNum) {
        this.fangDouNum = fangDouNum;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getTotalUseNum() {
        return totalUseNum;
    }

    public void setTotalUseNum(int totalUseNum) {
        this.totalUseNum = totalUseNum;
    }

    public int getUseMaxFangDouNum() {
        return useMaxFangDouNum;
    }

    public void setUseMaxFangDouNum(int useMaxFangDouNum) {
        this.useMaxFangDouNum = useMaxFangDouNum;
    }

    public int getUseMinAnBiNum() {
        return useMinAnBiNum;
    }

    public void setUseMinAnBiNum(int useMinAnBiNum) {
        this.useMinAnBiNum = useMinAnBiNum;
    }

    public boolean isAllowGetGift() {
        return allowGetGift;
    }

    public void setAllowGetGift(boolean allowGetGift) {
        this.allowGetGift = allowGetGift;
    }

    public int getRobNum() {
        return robNum;
    }

    public void setRobNum(int robNum) {
        this.robNum = robNum;
    }

    public int getFdRate() {
        // Clamps to at least 1, so an unset rate of 0 becomes 1 and the divisions and modulo in
        // getPayInfo never divide by zero.
        return Math.max(1, fdRate);
    }

    public void setFdRate(int fdRate) {
        this.fdRate = fdRate;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * 获取支付信息：优先用房豆支付（按换算比例取整），不足部分用安币补足
     */
    public PayInfo getPayInfo() {
        PayInfo payInfo = new PayInfo();
        payInfo.setHouseCoinRate(getFdRate());
        // payTotal inside PayInfo is in fangDou units: totalUseNum times the rate.
        payInfo.setPayTotal(getTotalUseNum() * getFdRate());
        int payTotal = getTotalUseNum();
        // Largest fangDou amount allowed for this action, capped again by the actual balance on
        // the next line.
        int totalHouseCoin = getUseMaxFangDouNum() * getFdRate();
        int have = Math.min(totalHouseCoin, getFangDouNum());
        int must = payTotal * getFdRate();
        int need = Math.min(must, have);
        // Rounds fangDou spending down to a whole multiple of the rate. Example: totalUseNum 3,
        // rate 10, useMaxFangDouNum 5, fangDouNum 25 gives cap 50, have 25, must 30, need 25,
        // rounded to 20.
        if (need % getFdRate() != 0) {
            need = need / getFdRate() * getFdRate();
        }
        payInfo.setPayHouseCoin(need);
        // Only when fangDou falls short is anBi assigned. Continuing the example, diff is (30 -
        // 20) / 10 = 1 anBi, capped by anBiNum. With anBiNum 0, payAnCoin stays 0, and PayInfo's
        // diffHouseCoin then reports 10.
        if (need < payTotal * getFdRate()) {
            int diff = (payTotal * getFdRate() - need) / getFdRate();
            have = Math.min(getAnBiNum(), diff);
            payInfo.setPayAnCoin(have);
        }
        return payInfo;
    }


    /**
     * Result of getPayInfo. payTotal and payHouseCoin count fangDou units, payAnCoin counts anBi
     * units, and houseCoinRate converts between them. Its checks compare payHouseCoin plus
     * payAnCoin times the rate against payTotal.
     */
    public static class PayInfo {
        //need pay
        private int payTotal;
        private int payHouseCoin;
        private int payAnCoin;
        private int houseCoinRate;

        public int getPayTotalHouseCoin() {
            return payTotal;
        }

        public int getPayTotalAnCoin() {
            return (payTotal / houseCoinRate);
        }

        public int getPayTotal() {
            return payTotal;
        }

        /**
         * Private setter, so only getPayInfo in the enclosing class sets payTotal.
         */
        private void setPayTotal(int payTotal) {
            this.payTotal = payTotal;
        }

        public int getPayHouseCoin() {
            return payHouseCoin;
        }

        public void setPayHouseCoin(int payHouseCoin) {
            this.payHouseCoin = payHouseCoin;
        }

        public int getHouseCoinRate() {
            return houseCoinRate;
        }

        public void setHouseCoinRate(int houseCoinRate) {
            this.houseCoinRate = houseCoinRate;
        }

        public int getPayAnCoin() {
            return payAnCoin;
        }

        public void setPayAnCoin(int payAnCoin) {
            this.payAnCoin = payAnCoin;
        }


        public boolean isEffective() {
            return payTotal >= 0;
        }

        public boolean isEnoughPay() {
            // True only when the total is positive and fangDou plus anBi converted at the rate
            // covers it. A zero total never counts as enough.
            return payHouseCoin + (payAnCoin * houseCoinRate) >= payTotal && payTotal > 0;
        }

        public boolean isHouseCoinEnoughPay() {
            return payHouseCoin >= getPayTotalHouseCoin() && payTotal > 0;
        }

        public boolean isAnCoinEnoughPay() {
            return payAnCoin >= getPayTotalAnCoin() && payTotal > 0;
        }

        public int diffHouseCoin() {
            // Remaining shortfall in fangDou units after both coins. In the getPayInfo example, 30
            // - 20 - 0 * 10 = 10.
            return getPayTotalHouseCoin() - payHouseCoin - payAnCoin * houseCoinRate;
        }

        public int diffAnCoin() {
            // Shortfall after fangDou, converted to anBi with integer division, minus the anBi
            // already assigned. In the example, (30 - 20) / 10 - 0 = 1.
            return (getPayTotalHouseCoin() - payHouseCoin) / houseCoinRate - payAnCoin;
        }

        public int houseCoinConvertToAnCoin() {
            // Integer division drops any remainder, though getPayInfo already keeps payHouseCoin a
            // multiple of the rate.
            return payHouseCoin / houseCoinRate;
        }

        public int anCoinConvertToHouseCoin() {
            return payAnCoin * houseCoinRate;
        }

    }
}
