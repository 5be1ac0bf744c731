package com.ixnetor.community.ui.biz.live.widget.hongbao;

import com.ixnetor.community.surface_animation.base.DObject;
import com.ixnetor.community.surface_animation.base.IParticalesGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HongbaoGenerator implements IParticalesGenerator {
    private Random random;      //随机数生成器
    private int generateRate;   //多少帧产生一批粒子
    private int generateRateIdx;//当前帧下标

    private int canvasWidth, canvasHeight;//画布的宽高

    private List<DObject> particales;   //当前未移动完的粒子
    private HongbaoPool heartPool;      //红包对象池

    public HongbaoGenerator(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
        random = new Random();
        generateRate = 3;       //每隔3帧生成一批粒子
        particales = new ArrayList<>();
        heartPool = new HongbaoPool();
    }

    private float factorAlpha = 1.0f;
    private boolean startChangeAlpha;
    private boolean isStopGenerator = false;


    @Override
    public List<DObject> generateParticales() {
        // Each batch has between 0 and 7 particles, so some batches are empty.
        int rate = random.nextInt(8);       //每次随机产生0~7个粒子
        int size = particales.size();

        //调整粒子渐变, 开始渐变
        if (startChangeAlpha) {
            // The factor drops by 0.05 per frame while fading, so starting from 1.0 it nears zero
            // after about 20 frames.
            if (factorAlpha >= 0.05f) {
                factorAlpha -= 0.05f;
            }
        }
        for (int i = 0; i < size; i++) {
            HongbaoObject particale = (HongbaoObject) particales.get(i);
            particale.increaseOffsetY(particale.getSpeed());

            //超出屏幕就释放
            if (particale.getY() >= canvasHeight) {
                // After removal the next particle shifts into index i, so i and size step back to
                // avoid skipping it.
                heartPool.release((HongbaoObject) particales.remove(i));
                i--;
                size--;
            } else if (startChangeAlpha) {
                // The alpha is multiplied by a factor that keeps shrinking, so the fade gets
                // faster frame by frame.
                particale.setAlpha(Math.max(0, (int) (particale.getAlpha() * factorAlpha)));
            }
        }
        generateRateIdx++;
        // A new batch comes every third frame. Stopping only blocks new batches; particles already
        // falling keep moving until they leave the canvas.
        if (generateRateIdx == generateRate && !isStopGenerator) {
            for (int i = 0; i < rate; i++) {
                HongbaoObject particale = heartPool.alloc(); //从缓存池中分配

                int speed = random.nextInt(15) + 15;    //粒子移动的速度
                particale.setSpeed(speed);

                int top = particale.getWidth();
                int left = particale.getHeight();

                // The x position is in [0, canvasWidth - width). nextInt throws if the canvas is
                // not wider than the particle.
                particale.setStartX(random.nextInt(canvasWidth - top));
                // Each particle starts one particle-height above the top edge, so it slides into
                // view.
                particale.setStartY(-left);

                particales.add(particale);
            }

            generateRateIdx = 0;
        }

        return particales;
    }

    public void stopGenerator() {
        isStopGenerator = true;
    }


}
